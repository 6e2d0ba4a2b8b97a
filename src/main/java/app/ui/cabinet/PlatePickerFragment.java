/*
 * Bottom sheet that lists the project's plates of one item type in a recycler view, with an image
 * and a text label as controls. onCreateView inflates the layout and requires four children,
 * putting three of them into a MultiTypeHolder. A missing child fails with a NullPointerException
 * that names it. onViewCreated then opens the database, sets the heading for transfer or
 * selection, fills the adapter and wires the callback and click listeners to this fragment.
 */
package app.ui.cabinet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;
import app.adapter.PartAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.projectdb.ProjectDatabase;
import app.tasks.DelayedCallbackTask;
import app.ui.MultiTypeHolder;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;

public final class PlatePickerFragment extends BottomSheetDialogFragment {
    public PartSelectionHandler adapter;
    public final Activity activity;
    public MultiTypeHolder binding;
    public ProjectDatabase helper;
    public final int itemType;
    public int selectedIndex = 0;
    public final boolean transferMode;

    /** The fragment manager rebuilds a restored sheet through this; ProjectCabinetPartActivity drops it. */
    public PlatePickerFragment() {
        this(null, 0, false);
    }

    public PlatePickerFragment(AppCompatActivity activity, int itemType, boolean transferMode) {
        this.activity = activity;
        this.itemType = itemType;
        this.transferMode = transferMode;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558459, container, false);
        // id always holds the view being looked up, so the exception names the first missing
        // child.
        int id = 2131362097;
        ImageView primary = (ImageView) ViewBindings.findChildViewById(view, 2131362097);
        if (primary != null) {
            id = 2131362121;
            TextView secondary = (TextView) ViewBindings.findChildViewById(view, 2131362121);
            if (secondary != null) {
                id = 2131362842;
                RecyclerView tertiary = (RecyclerView) ViewBindings.findChildViewById(view, 2131362842);
                if (tertiary != null) {
                    id = 2131363089;
                    TextView quaternary = (TextView) ViewBindings.findChildViewById(view, 2131363089);
                    if (quaternary != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        this.binding = new MultiTypeHolder(layout, primary, secondary, tertiary, 23);
                        return layout;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.helper = new ProjectDatabase(this.activity);
        // transferMode only changes the heading text. The label is disabled right after, so taps
        // on it do nothing until it is enabled again.
        if (this.transferMode) {
            ((TextView) this.binding.secondary).setText("\u0627\u0646\u062a\u0642\u0627\u0644 \u0642\u0637\u0639\u0647 (\u0647\u0627)");
        } else {
            ((TextView) this.binding.secondary).setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0648\u0631\u0642");
        }
        ((TextView) this.binding.secondary).setEnabled(false);
        PartAdapter partAdapter = new PartAdapter(this.activity);
        // The plate list is loaded once, when the view is created, for this sheet's itemType.
        partAdapter.list = this.helper.getProjectPlates(this.itemType);
        ((RecyclerView) this.binding.tertiary).setAdapter(partAdapter);
        ((RecyclerView) this.binding.tertiary).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // The adapter's callback and both click listeners are bound to this fragment: the image
        // gets listener 0 and the label gets listener 1.
        partAdapter.callback = new DelayedCallbackTask(8, this);
        ((ImageView) this.binding.primary).setOnClickListener(new PartCheckedListener(this, 0));
        ((TextView) this.binding.secondary).setOnClickListener(new PartCheckedListener(this, 1));
    }
}
