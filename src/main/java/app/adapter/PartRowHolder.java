/*
 * Looks up every view of a part row once, when the holder is built, so binding a recycled row
 * reads fields instead of searching the view tree. All fields are final and are set only here.
 */
package app.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbenix.cutclick.R;

/**
 * Holder of a part row of ProjectListAdapter: check box and badge, grain icon, number, length,
 * width and count texts, and the twelve edge marks (rowFirst to rowTwelfth). Each view's id is
 * its field's name.
 */
public final class PartRowHolder extends RecyclerView.ViewHolder {
    /**
     * Declared as CompoundButton, so any checkable widget with this id fits.
     */
    public final CompoundButton checkBox;
    public final View badge;
    public final ImageView icon;
    public final TextView priceText;
    public final TextView sizeText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View rowFirst, rowSecond, rowThird, rowFourth, rowFifth, rowSixth;
    public final View rowSeventh, rowEighth, rowNinth, rowTenth, rowEleventh, rowTwelfth;

    public PartRowHolder(View itemView) {
        // The super call stores itemView, and every lookup below searches inside it.
        super(itemView);
        // findViewById returns null when no view in the row has the id, and the final field then
        // stays null for the holder's whole life.
        checkBox = itemView.findViewById(R.id.checkBox);
        badge = itemView.findViewById(R.id.badge);
        icon = itemView.findViewById(R.id.icon);
        priceText = itemView.findViewById(R.id.priceText);
        sizeText = itemView.findViewById(R.id.sizeText);
        subtitleText = itemView.findViewById(R.id.subtitleText);
        titleText = itemView.findViewById(R.id.titleText);
        // The twelve edge marks are looked up one by one, and each field maps to its own id.
        rowFirst = itemView.findViewById(R.id.rowFirst);
        rowSecond = itemView.findViewById(R.id.rowSecond);
        rowThird = itemView.findViewById(R.id.rowThird);
        rowFourth = itemView.findViewById(R.id.rowFourth);
        rowFifth = itemView.findViewById(R.id.rowFifth);
        rowSixth = itemView.findViewById(R.id.rowSixth);
        rowSeventh = itemView.findViewById(R.id.rowSeventh);
        rowEighth = itemView.findViewById(R.id.rowEighth);
        rowNinth = itemView.findViewById(R.id.rowNinth);
        rowTenth = itemView.findViewById(R.id.rowTenth);
        rowEleventh = itemView.findViewById(R.id.rowEleventh);
        rowTwelfth = itemView.findViewById(R.id.rowTwelfth);
    }
}
