package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a catalogue plate row of ProjectListAdapter; the adapter sets its views after
 * construction.
 */
public final class PlateHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;
    public TextView subtitle;
    public TextView detail;

    public PlateHolder(View itemView) {
        super(itemView);
    }
}
