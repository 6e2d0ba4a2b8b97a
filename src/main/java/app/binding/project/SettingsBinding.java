/*
 * Holds the settings screen's views as final fields filled once by the constructor, which stores
 * each argument without lookup or checks; callers reach the menu rows, the shimmer, the content
 * layout and the text views through these fields.
 */
package app.binding.project;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A view binding class for the settings screen
 * (SettingsFragment): twelve menu rows and the menu image (MenuClickListener 0 to 12 in the
 * rows' order), the content layout, its shimmer and the user, theme and version texts
 * **/
public final class SettingsBinding {
    public final NestedScrollView root;
    public final LinearLayout actionRow0;
    public final LinearLayout actionRow1;
    public final LinearLayout actionRow2;
    public final LinearLayout actionRow3;
    public final LinearLayout actionRow4;
    public final LinearLayout actionRow5;
    public final LinearLayout actionRow7;
    public final LinearLayout actionRow8;
    public final LinearLayout actionRow9;
    public final LinearLayout actionRow10;
    public final LinearLayout actionRow11;
    public final LinearLayout actionRow12;
    public final ImageView actionImage;
    public final LinearLayout contentLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView darkModeText;
    public final TextView expireDateText;
    public final TextView mobileText;
    public final TextView nameText;
    public final TextView newReportText;
    public final TextView subscriptionText;
    public final TextView supportText;
    public final TextView versionText;

    /**
     * The parameter order is not the field order: actionImage comes between row9 and row10, and
     * contentLayout and the shimmer follow row12, so a caller must pass the views positionally
     * exactly as listed here.
     */
    public SettingsBinding(final NestedScrollView root, final LinearLayout row1, final LinearLayout row2,
            final LinearLayout row3, final LinearLayout row4, final LinearLayout row5, final LinearLayout row6,
            final LinearLayout row7, final LinearLayout row8, final LinearLayout row9,
            final ImageView actionImage, final LinearLayout row10, final LinearLayout row11,
            final LinearLayout row12, final LinearLayout contentLayout, final ShimmerFrameLayout shimmerLayout,
            final TextView darkModeText, final TextView expireDateText, final TextView mobileText,
            final TextView nameText, final TextView newReportText, final TextView subscriptionText,
            final TextView supportText, final TextView versionText) {
        this.root = root;
        // row1 to row6 fill actionRow0 to actionRow5, one number lower, while row7 to row12 keep
        // their own numbers in actionRow7 to actionRow12; there is no actionRow6 field.
        this.actionRow0 = row1;
        this.actionRow1 = row2;
        this.actionRow2 = row3;
        this.actionRow3 = row4;
        this.actionRow4 = row5;
        this.actionRow5 = row6;
        this.actionRow7 = row7;
        this.actionRow8 = row8;
        this.actionRow9 = row9;
        this.actionRow10 = row10;
        this.actionRow11 = row11;
        this.actionRow12 = row12;
        // actionImage is stored after the rows although it was passed among them; the order of
        // these assignments has no effect because each writes a different field.
        this.actionImage = actionImage;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.darkModeText = darkModeText;
        this.expireDateText = expireDateText;
        this.mobileText = mobileText;
        this.nameText = nameText;
        this.newReportText = newReportText;
        this.subscriptionText = subscriptionText;
        this.supportText = supportText;
        this.versionText = versionText;
    }
}
