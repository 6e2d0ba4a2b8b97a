/*
 * Holds two text views, given either directly or picked out of a larger row's views.
 */
package app.binding.project;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A view binding class that exposes
 * two text views
 * **/
public final class TwoTextBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;

    public TwoTextBinding(final TextView firstTextView, final TextView secondTextView) {
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    /**
     * Stores only firstTextView and secondTextView, the second and sixth arguments, from the row's
     * views.
     */
    public TwoTextBinding(final RelativeLayout root, final TextView firstTextView, final TextView view1,
            final TextView view2, final LinearLayout view3, final TextView secondTextView,
            final ImageView view4, final LinearLayout view5, final LinearLayout view6,
            final ImageView view7, final ImageView view8, final TextView view9) {
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
