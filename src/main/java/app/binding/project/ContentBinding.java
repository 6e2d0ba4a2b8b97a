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
    public final View a, b, c, d, e, f, g;
    public final ImageView h;
    public final View i, j, k, l;
    public final TextView m, n, o;

    public ContentBinding(final LinearLayout root, final View buyButton, final View cutButton, final View deleteButton,
            final View detailButton, final View companyDone, final View optimizeDone, final View optimizeOff,
            final ImageView emoji, final View line, final View companyDoneLayout, final View companyOffLayout,
            final View noCompanyLayout, final TextView companyText, final TextView dateText, final TextView titleText) {
        this.root = root;
        this.a = buyButton;
        this.b = cutButton;
        this.c = deleteButton;
        this.d = detailButton;
        this.e = companyDone;
        this.f = optimizeDone;
        this.g = optimizeOff;
        this.h = emoji;
        this.i = line;
        this.j = companyDoneLayout;
        this.k = companyOffLayout;
        this.l = noCompanyLayout;
        this.m = dateText;
        this.n = companyText;
        this.o = titleText;
    }
}
