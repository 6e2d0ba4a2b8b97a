package app.binding.project;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbenix.cutclick.R;

/**
 * A view binding class for the parts panel
 * included in the plate part form (KeyboardFormBinding.innerBinding, ProjectPlatePartActivity's
 * binding.partPanel): the action bar shown while parts are checked, the chip row, the empty state
 * and the select-all box
 * **/
public final class PartPanelBinding {
    public final View root;
    public final View actionsLayout;
    public final View chipLayout;
    public final View emptyLayout;
    public final CheckBox selectAllCheck;
    // The drawer's part list, its empty text and the sheet count of the last optimisation, read by
    // ProjectPlatePartActivity, PlateDrawerListener (as drawerContent) and TaskRunnable kind 18 (as
    // drawerPanel).
    public RecyclerView partList;
    public View emptyView;
    public TextView countText;

    public PartPanelBinding(final View root, final View actionsLayout, final View chipLayout,
            final View emptyLayout, final CheckBox selectAllCheck) {
        this.root = root;
        this.actionsLayout = actionsLayout;
        this.chipLayout = chipLayout;
        this.emptyLayout = emptyLayout;
        this.selectAllCheck = selectAllCheck;
    }

    /**
     * Binds the included panel's views; each id is its field's name, as view binding names them.
     */
    public static PartPanelBinding bind(final View root) {
        PartPanelBinding binding = new PartPanelBinding(root, root.findViewById(R.id.actionsLayout), root.findViewById(R.id.chipLayout),
                root.findViewById(R.id.emptyLayout), root.findViewById(R.id.selectAllCheck));
        binding.partList = root.findViewById(R.id.partList);
        binding.emptyView = root.findViewById(R.id.emptyView);
        binding.countText = root.findViewById(R.id.countText);
        return binding;
    }
}
