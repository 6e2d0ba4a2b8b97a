/*
 * Feeds a RecyclerView with the cabinets held in items: the count comes from the list, each row is
 * inflated from one layout into a CabinetHolder, and binding fills the row from the cabinet at
 * that position and attaches a click listener carrying the adapter, the cabinet, its position and
 * kind 1.
 */
package app.cabinet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbenix.cutclick.Activity.ProjectCabinetActivity;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.R;

import java.util.ArrayList;

import app.adapter.ActionClickListener;
import app.util.UiHelper;

/**
 * The cabinets already added to a project (ProjectCabinetActivity): each row shows the cabinet's
 * picture, title and size, and a click opens it for editing (ActionClickListener kind 1).
 */
public final class CabinetProjectAdapter extends RecyclerView.Adapter<CabinetProjectAdapter.CabinetHolder> {
    public final ProjectCabinetActivity activity;
    /** The ProjectCabinetHolder ActionClickListener takes the activity from. */
    public Object listener;
    /**
     * Starts empty, so the list shows no rows until a caller fills it.
     */
    public ArrayList<CabinetProjectModel> items = new ArrayList<>();
    /** True when the list is shown right after a cabinet was added. */
    public boolean fromAdd;

    public CabinetProjectAdapter(ProjectCabinetActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public CabinetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the layout's size parameters apply.
        return new CabinetHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cabinet_project_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CabinetHolder holder, int position) {
        CabinetProjectModel cabinet = this.items.get(position);
        holder.title.setText(cabinet.getTitle());
        // The three sizes are joined with stars, so a cabinet of 600, 720 and 560 shows
        // "600*720*560", in whatever form the getters' values print.
        holder.size.setText(cabinet.getX() + "*" + cabinet.getY() + "*" + cabinet.getZ());
        // Both branches set an image, so a recycled row never keeps the previous cabinet's
        // picture; a cabinet without a stored image file gets a fixed drawable.
        if (cabinet.getImg_1() != null) {
            holder.image.setImageBitmap(UiHelper.loadImageFile(this.activity, cabinet.getImg_1()));
        } else {
            holder.image.setImageResource(2131689504);
        }
        // The listener captures position at bind time, so it holds the row's index as of its last
        // bind.
        holder.itemView.setOnClickListener(new ActionClickListener(this, cabinet, position, 1));
    }

    /** One cabinet row. */
    public static final class CabinetHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView size;

        public CabinetHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.cabinet_image);
            this.title = itemView.findViewById(R.id.cabinet_title);
            this.size = itemView.findViewById(R.id.cabinet_size);
        }
    }
}
