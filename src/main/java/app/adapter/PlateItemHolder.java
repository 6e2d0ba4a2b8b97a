package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a project plate row, filled by its adapter's own lookups: PlateAdapter's plate list
 * (titleView to unitIcon) and PartAdapter's plate picker (titleText to container). A field stays
 * null when its adapter does not set it.
 */
public final class PlateItemHolder extends RecyclerView.ViewHolder {
    public TextView titleView, indexView, sizeView, typeView, thicknessView, countButton, totalView;
    public View editView, pieceView, editButton;
    public TextView titleText, numberText, sizeText, typeText, thicknessText, countText;
    public View editIcon, clickArea, container;
    public View unitIcon;

    public PlateItemHolder(View itemView) {
        super(itemView);
    }
}
