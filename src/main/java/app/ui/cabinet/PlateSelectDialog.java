/*
 * Shows a bottom sheet for choosing a plate for cabinetId's unit default plate: a horizontal strip
 * of thicknesses above a three-column grid of plates from LocalDbHelper, filtered by
 * thicknessIndex and selectedThickness. onCreateView only inflates and checks the layout.
 * onViewCreated fills the title and thickness strip, then calls refreshPlateList, which rebuilds
 * the grid from the current filters. The adapters and toggle group call back into this sheet
 * through listener objects. On dismissal the sheet tells the CabinetSettingFragment held by
 * plateSelector to reload its plates, so plateSelector must be set before the sheet can close.
 */
package app.ui.cabinet;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ActionClickListener2;
import app.adapter.PartAdapter;
import app.adapter.ProjectListAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.binding.project.EmptyStateViews;
import app.listener.SelectListener;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.tasks.DelayedCallbackTask;

import com.pelbenix.cutclick.Model.Cabinet.UnitDefaultPlateModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.R;

import java.util.Objects;

import java.util.ArrayList;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;

public final class PlateSelectDialog extends BottomSheetDialogFragment {

    public EmptyStateViews binding;
    /**
     * Type filter passed first to findPlatesByTypeAndThickness; starts at 1.
     */
    public int thicknessIndex = 1;
    public final int layoutMode;
    public final ProjectDatabase plateRepository;
    public final LocalDbHelper cabinetRepository;
    /**
     * Kept only when onViewCreated finds an empty thickness list, since the loop otherwise always
     * assigns it.
     */
    public String selectedThickness = "16";
    public final Activity activity;
    public final int cabinetId;
    public final int unitType;
    /**
     * Handed to the grid adapter as its projectId on every rebuild.
     */
    public int selectedPosition;
    /**
     * Must be set before dismissal; onDismiss reads its target as a CabinetSettingFragment.
     */
    public DelayedCallbackTask plateSelector;

    /** The fragment manager rebuilds a restored sheet through this; ProjectCabinetActivity drops it. */
    public PlateSelectDialog() {
        this(null, 0, 0, 0, 0);
    }

    /**
     * mode becomes layoutMode, which only picks the preferred thickness in onViewCreated.
     */
    public PlateSelectDialog(Activity activity, int cabinetId, int mode, int unitType, int selectedPosition) {
        this.activity = activity;
        this.layoutMode = mode;
        this.cabinetId = cabinetId;
        this.unitType = unitType;
        this.selectedPosition = selectedPosition;
        cabinetRepository = new LocalDbHelper(activity);
        plateRepository = new ProjectDatabase(activity);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // firstButton tracks the ID under test, so a missing view is named in the exception; all
        // nine looked-up views must exist.
        View root = layoutInflater.inflate(2131558456, viewGroup, false);
        int firstButton = R.id.firstButton;
        ThemedButton firstButtonRef = (ThemedButton) ViewBindings.findChildViewById(root, R.id.firstButton);
        if (firstButtonRef != null) {
            firstButton = R.id.secondButton;
            ThemedButton secondButton = (ThemedButton) ViewBindings.findChildViewById(root, R.id.secondButton);
            if (secondButton != null) {
                firstButton = R.id.titleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.titleText);
                if (titleText != null) {
                    firstButton = R.id.top_navigation_bar_background;
                    if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.top_navigation_bar_background) != null) {
                        firstButton = R.id.topBar;
                        if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.topBar) != null) {
                            firstButton = R.id.linearList;
                            RecyclerView linearList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.linearList);
                            if (linearList != null) {
                                firstButton = R.id.gridList;
                                RecyclerView gridList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.gridList);
                                if (gridList != null) {
                                    firstButton = R.id.toggleGroup;
                                    ThemedToggleButtonGroup toggleGroup = (ThemedToggleButtonGroup) ViewBindings.findChildViewById(root, R.id.toggleGroup);
                                    if (toggleGroup != null) {
                                        firstButton = R.id.topSearchText;
                                        TextView topSearchText = (TextView) ViewBindings.findChildViewById(root, R.id.topSearchText);
                                        if (topSearchText != null) {
                                            binding = new EmptyStateViews((ConstraintLayout) root, firstButtonRef, secondButton, titleText, linearList, gridList, toggleGroup, topSearchText);
                                            // getDialog is non-null here because a dialog fragment
                                            // creates its dialog before its view. Mode 16 is
                                            // SOFT_INPUT_ADJUST_RESIZE, so the sheet resizes when
                                            // the soft keyboard opens.
                                            Dialog dialog = getDialog();
                                            Objects.requireNonNull(dialog);
                                            Window window = dialog.getWindow();
                                            Objects.requireNonNull(window);
                                            window.setSoftInputMode(16);
                                            return (ConstraintLayout) binding.rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException(("Missing required view with ID: ").concat(root.getResources().getResourceName(firstButton)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title joins a fixed prefix with the default plate title stored for cabinetId.
        UnitDefaultPlateModel defaultPlate = cabinetRepository.getUnitDefaultPlate(cabinetId);
        binding.titleText.setText("انتخاب ورق " + defaultPlate.getTitle());
        ((ThemedToggleButtonGroup) binding.toggleGroup).selectButton(((ThemedButton) binding.secondButton).getId());
        ArrayList<String> thicknesses = cabinetRepository.getThicknesses();
        // Mode 1 prefers 16 and mode 2 prefers 3; otherwise the first thickness is used
        for (String thickness : thicknesses) {
            // Every non-matching entry resets the choice to the first thickness, so the last
            // assignment wins. Mode 2 with ["16","3"] sets "16", then "3", and stops; mode 1 with
            // no "16" ends on the first entry.
            if (layoutMode == 1 && thickness.equals("16")) {
                this.selectedThickness = thickness;
                break;
            }
            if (layoutMode == 2 && thickness.equals("3")) {
                this.selectedThickness = thickness;
                break;
            }
            selectedThickness = thicknesses.get(0);
        }
        // The strip starts on the chosen thickness and is laid out as a single horizontal row.
        PartAdapter partAdapter = new PartAdapter(activity, thicknesses, selectedThickness, 2);
        ((RecyclerView) binding.linearList).setAdapter(partAdapter);
        ((RecyclerView) binding.linearList).setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        partAdapter.callback = new TitleChangeListener(this);
        // The grid is filled only after the strip and its callback are in place.
        refreshPlateList();
        ((ThemedToggleButtonGroup) binding.toggleGroup).setOnSelectListener(new SelectListener(1, this));
        binding.firstButton.setOnClickListener(new ActionClickListener2(15, this));
    }

    /**
     * Rebuilds the grid from scratch with a new adapter and a three-column layout manager, so it
     * can be called again after either filter changes.
     */
    public final void refreshPlateList() {
        ArrayList<PlateModel> allPlates = cabinetRepository.findPlatesByTypeAndThickness(thicknessIndex, selectedThickness);
        ArrayList<PlateModel> filteredPlates = new ArrayList<>();
        for (int i = 0; i < allPlates.size(); i++) {
            // Plates whose code contains an uppercase D are left out; the match is case-sensitive.
            if (!allPlates.get(i).getCode().contains("D")) {
                filteredPlates.add(allPlates.get(i));
            }
        }
        ProjectListAdapter projectListAdapter = new ProjectListAdapter(activity);
        int selectedPos = selectedPosition;
        projectListAdapter.items = filteredPlates;
        projectListAdapter.projectId = selectedPos;
        projectListAdapter.notifyDataSetChanged();
        ((RecyclerView) binding.gridList).setLayoutManager(new GridLayoutManager(getContext(), 3));
        ((RecyclerView) binding.gridList).setAdapter(projectListAdapter);
        // Both adapters report back through TitleChangeListener on this sheet.
        projectListAdapter.listener = new TitleChangeListener(this);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Runs after the base dismissal, so the setting fragment reloads its plate list once the
        // sheet is gone.
        super.onDismiss(dialogInterface);
        ((CabinetSettingFragment) plateSelector.target).updatePlates();
    }
}
