/*
 * Adapter listing unit categories as rows with a single title. Each row is inflated, checked for
 * its title view and wrapped in a CabinetRowBinding inside an ItemHolder; binding sets the title
 * and attaches an ActionClickListener with code 8. Selection is tracked in selectedPosition and
 * selectedView, and row 0 is clicked automatically while selectedView is still null, so a category
 * is chosen as soon as the list is shown.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbenix.cutclick.Activity.ProjectCabinetActivity;
import com.pelbenix.cutclick.Activity.ProjectCabinetHolder;
import com.pelbenix.cutclick.Model.Cabinet.UnitCatsModel;

import app.binding.project.CabinetRowBinding;

import android.view.LayoutInflater;

import java.util.ArrayList;

public final class UnitCatsAdapter extends RecyclerView.Adapter {
    public final ArrayList<UnitCatsModel> items;
    public final Activity activity;
    /**
     * Always true, as set by the single constructor.
     */
    public final boolean clickable;
    public ProjectCabinetHolder cabinetListener;

    public UnitCatsAdapter(ProjectCabinetActivity activity, ArrayList units) {
        this.activity = activity;
        this.clickable = true;
        items = units;
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    /**
     * Index of the selected row; starts at 0.
     */
    public int selectedPosition = 0;
    /**
     * The selected title view; null means no row has been selected yet, which triggers the
     * automatic click on row 0 in onBindViewHolder.
     */
    public TextView selectedView = null;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                        int pos) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558560, parent, false);
        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362117);
        // A missing title view aborts with a NullPointerException that names the resource.
        if (title == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131362117));
            throw new NullPointerException(message);
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout root = (LinearLayout) view;
        CabinetRowBinding rowBinding = new CabinetRowBinding(root, title);
        return new ItemHolder(rowBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ItemHolder holder_item = ((ItemHolder) holder);
        holder_item.binding.title.setText(((UnitCatsModel) items.get(pos)).getTitle());

        holder_item.binding.title.setOnClickListener(new ActionClickListener(this, pos, holder_item, 8));

        // Clicks row 0 through its own listener only while selectedView is null; once a selection
        // exists, later rebinds of row 0 do not select it again.
        if(pos == 0 && this.selectedView == null) holder_item.binding.title.callOnClick();
    }

    @Override
    public final int getItemCount() {
        return (this.items != null ? this.items.size() : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so holders are never reused across positions.
        return position;
    }
}
