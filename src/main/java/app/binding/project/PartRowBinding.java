/*
 * Holds the views of one part row so a holder can set them without looking ids up again; the
 * constructor only stores views it is given, so whoever builds the binding must find each view
 * first and pass them in the declared order.
 */
package app.binding.project;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A view binding class for the part row
 * of PartAdapter (PartViewHolder)
 * **/
public final class PartRowBinding {
    public final LinearLayout root;
    public final TextView normalStart;
    public final TextView normalEnd;
    public final TextView selectedIndicator;
    public final TextView lastItemMark;
    public final TextView directionText;
    /**
     * nextItemMark is typed as a plain View, so only View methods such as visibility can be used
     * on it without a cast.
     */
    public final View nextItemMark;
    public final RelativeLayout colorBar;
    public final TextView editIcon;
    public final LinearLayout headerRow;
    public final LinearLayout actionButton;
    public final TextView sizeText;
    public final TextView thicknessText;
    public final TextView titleText;
    public final TextView quantityText;
    public final TextView lengthText;
    public final TextView widthText;
    public final TextView unitText;

    /**
     * The eighteen parameters come in the same order as the fields and each lands in the field of
     * its own name; nothing is checked, so a null view passed here stays null until a row touches
     * it.
     */
    public PartRowBinding(final LinearLayout root, final TextView normalStart, final TextView normalEnd,
            final TextView selectedIndicator, final TextView lastItemMark, final TextView directionText,
            final View nextItemMark, final RelativeLayout colorBar, final TextView editIcon, final LinearLayout headerRow,
            final LinearLayout actionButton, final TextView sizeText, final TextView thicknessText,
            final TextView titleText, final TextView quantityText, final TextView lengthText, final TextView widthText,
            final TextView unitText) {
        this.root = root;
        this.normalStart = normalStart;
        this.normalEnd = normalEnd;
        this.selectedIndicator = selectedIndicator;
        this.lastItemMark = lastItemMark;
        this.directionText = directionText;
        this.nextItemMark = nextItemMark;
        this.colorBar = colorBar;
        this.editIcon = editIcon;
        this.headerRow = headerRow;
        this.actionButton = actionButton;
        this.sizeText = sizeText;
        this.thicknessText = thicknessText;
        this.titleText = titleText;
        this.quantityText = quantityText;
        this.lengthText = lengthText;
        this.widthText = widthText;
        this.unitText = unitText;
    }
}
