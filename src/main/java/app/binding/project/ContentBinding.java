package app.binding.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A view binding class for the submitted project row
 * of MultiViewAdapter: its four buttons (a to d), the company and optimize marks (e to g), the
 * emoji (h), the last-row line (i), the company layouts (j to l) and the date, company and title
 * texts (m to o)
 * **/
public final class ContentBinding {
    public final LinearLayout root;
    public final View buyButton, cutButton, deleteButton, detailButton, companyDone, optimizeDone,
            optimizeOff;
    public final ImageView emoji;
    public final View line, companyDoneLayout, companyOffLayout, noCompanyLayout;
    public final TextView dateText, companyText, titleText;

    public ContentBinding(final LinearLayout root, final View buyButton, final View cutButton, final View deleteButton,
            final View detailButton, final View companyDone, final View optimizeDone, final View optimizeOff,
            final ImageView emoji, final View line, final View companyDoneLayout, final View companyOffLayout,
            final View noCompanyLayout, final TextView companyText, final TextView dateText, final TextView titleText) {
        this.root = root;
        this.buyButton = buyButton;
        this.cutButton = cutButton;
        this.deleteButton = deleteButton;
        this.detailButton = detailButton;
        this.companyDone = companyDone;
        this.optimizeDone = optimizeDone;
        this.optimizeOff = optimizeOff;
        this.emoji = emoji;
        this.line = line;
        this.companyDoneLayout = companyDoneLayout;
        this.companyOffLayout = companyOffLayout;
        this.noCompanyLayout = noCompanyLayout;
        this.dateText = dateText;
        this.companyText = companyText;
        this.titleText = titleText;
    }
}
