package app.ui.cabinet;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import androidx.core.content.res.ResourcesCompat;
import app.adapter.AccountingClickListener;
import app.adapter.PlateAdapter;
import app.order.ProjectDialogCallback;
import app.projectdb.ProjectDatabase;
import app.theme.ThemeColors;

import java.util.ArrayList;

/**
 Dialog for choosing a project's icon from a grid.
*/
public final class ProjectIconPicker {

    public Activity activity;
    public Dialog dialog;
    public ProjectModel project;
    public InputLayoutBinding binding;
    public boolean useEmoji;
    public String label;
    public ProjectDatabase database;

    /**
     Styles the tab and sets up the click and editor listeners.

     @param callback Callback for dialog actions
     */
    public final void setupViews(final ProjectDialogCallback callback) {
        /* Switch the tab to the other of its two styles */
        TextView tvImage = binding.imageTab;
        // Each call flips the tab between its two styles. A tab showing the drawable that
        // isBackgroundSelected tests for gets the other drawable and the accent colour. Any other
        // tab gets the tested drawable back. Calling this twice restores the starting style.
        if (isBackgroundSelected(tvImage)) {
            tvImage.setBackground(activity.getDrawable(2131230863));
            // Below API 23 only the background and font change. The text colour keeps whatever it
            // had.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvImage.setTextColor(ThemeColors.accentColor(activity));
            }
            tvImage.setTypeface(ResourcesCompat.getFont(activity, 2131296259));
        } else {
            tvImage.setBackground(activity.getDrawable(2131230860));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvImage.setTextColor(ThemeColors.textColor(activity));
            }
            tvImage.setTypeface(ResourcesCompat.getFont(activity, 2131296258));
        }

        ((ImageView) binding.iconView).setOnClickListener(new UnitDialogClickListener(this, 0));
        binding.firstButton.setOnClickListener(new UnitDialogClickListener(this, 1));
        binding.secondButton.setOnClickListener(new UnitDialogClickListener(this, 2));
        ((TextView) binding.confirmButton).setOnClickListener(new AccountingClickListener(this, 6, callback));

        ((TextInputEditText) binding.nameInput).setOnEditorActionListener(new EditorActionListener2(0, this));
    }

    /**
     Styles the tab and wires the buttons; the callback receives the title and emoji on confirm.
     */
    public final void setOnSubmitListener(final ProjectDialogCallback callback) {
        setupViews(callback);
    }

    /**
     Fills the icon grid, as setupIconGrid does.
     */
    public final void bindViews() {
        setupIconGrid();
    }

    /**
     Sets up the icon grid; when useEmoji is set, the project's current emoji is passed to the adapter.
     */
    public final void setupIconGrid() {
        InputLayoutBinding b = binding;
        ((RecyclerView) b.iconGrid).setLayoutManager(new GridLayoutManager(activity, 3, 0, false));

        // The list order is the order the icons appear in the grid.
        ArrayList iconList = new ArrayList<>();
        iconList.add("ic_project_1.webp");
        iconList.add("ic_project_2.webp");
        iconList.add("ic_project_3.webp");
        iconList.add("ic_project_4.webp");
        iconList.add("ic_project_5.webp");
        iconList.add("ic_project_6.webp");
        iconList.add("ic_project_7.webp");
        iconList.add("ic_project_8.webp");
        iconList.add("ic_project_9.webp");

        PlateAdapter adapter;
        // The emoji branch reads project, so project must be set whenever useEmoji is true. The
        // two branches also use different UnitValueListener modes.
        if (useEmoji) {
            adapter = new PlateAdapter(activity, iconList, project.getEmoji(),
                    new UnitValueListener(this, 0));
        } else {
            adapter = new PlateAdapter(activity, iconList,
                    new UnitValueListener(this, 1));
        }
        ((RecyclerView) b.iconGrid).setAdapter(adapter);
    }

    /**
     Checks if a view background matches the selected state.

     @param view View to check
     @return true if view is in selected state
     */
    public final boolean isBackgroundSelected(View view) {
        // ConstantState is compared because getDrawable returns a new Drawable on each call, while
        // drawables from the same resource share a constant state. A view with no background, or a
        // drawable without a constant state, throws here.
        return view.getBackground().getConstantState()
                .equals(activity.getDrawable(2131230860).getConstantState());
    }
}
