/*
 * Holds direct references to one list row's views, each found by resource id once when the holder
 * is built, so binding code reads fields instead of searching the view tree.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PartHolder extends RecyclerView.ViewHolder {

    public final TextView priceText;
    public final CheckBox checkBox;
    public final TextView sizeText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView icon;
    public final View rowFirst;
    public final View rowSixth;
    public final View rowFifth;
    public final View rowFourth;
    public final View rowThird;
    public final View rowSecond;
    public final View rowSeventh;
    public final View rowEighth;
    public final View rowNinth;
    public final View rowTenth;
    public final View rowEleventh;
    public final View rowTwelfth;
    public final ImageView badge;

    /**
     * findViewById returns null for an id that is not in the inflated layout, so any of these
     * final fields can be null. Each is assigned exactly once, here.
     */
    public PartHolder(View view) {
        super(view);
        this.titleText = view.findViewById(2131363083);
        this.subtitleText = view.findViewById(2131363090);
        this.sizeText = view.findViewById(2131363081);
        this.priceText = view.findViewById(2131363084);
        this.icon = view.findViewById(2131362436);
        this.checkBox = view.findViewById(2131362160);
        // The twelve row views are looked up in order from rowFirst to rowTwelfth and kept as
        // plain Views whatever their layout class.
        this.rowFirst = view.findViewById(2131362680);
        this.rowSecond = view.findViewById(2131362679);
        this.rowThird = view.findViewById(2131362678);
        this.rowFourth = view.findViewById(2131362677);
        this.rowFifth = view.findViewById(2131362688);
        this.rowSixth = view.findViewById(2131362687);
        this.rowSeventh = view.findViewById(2131362686);
        this.rowEighth = view.findViewById(2131362685);
        this.rowNinth = view.findViewById(2131362684);
        this.rowTenth = view.findViewById(2131362683);
        this.rowEleventh = view.findViewById(2131362682);
        this.rowTwelfth = view.findViewById(2131362681);
        this.badge = view.findViewById(2131362242);
    }
}
