/*
 * Shows a bottom sheet for editing one cabinet's settings. onCreateView inflates the layout and
 * builds a DoorSettingBinding. onViewCreated then fills three spinners from comma-separated lists
 * in totalSetting, preselects the cabinet's stored values and calls updatePlates to show the
 * chosen plate for each slot. Apart from binding and cabinetSetting, nothing here assigns the
 * public fields, so the creator must set activity, totalSetting, cabinetSetting, both repositories
 * and cabinetId before the view is created. updatePlates re-reads the setting by cabinetId and
 * gives every plate slot a PlateClickListener that holds this fragment.
 */
package app.ui.cabinet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbenix.cutclick.Activity.ProjectCabinetActivity;
import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;
import com.pelbenix.cutclick.Model.App.TotalSettingModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetSetting;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.R;

import app.adapter.ActionClickListener2;
import app.binding.project.DoorSettingBinding;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;

public final class CabinetSettingFragment extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView only when every required view is found. onViewCreated and updatePlates
     * dereference it, so they can only run after onCreateView has succeeded.
     */
    public DoorSettingBinding binding;
    /**
     * Source of the stored CabinetSetting; updatePlates queries it with cabinetId on every call.
     */
    public ProjectDatabase cabinetRepository;
    /**
     * Supplies the default plate titles and turns each stored plate id into a PlateModel.
     * updatePlates dereferences every result of findPlateById, so the lookup must return an object
     * even for a slot with no plate; such an object is recognised by a null type.
     */
    public LocalDbHelper plateRepository;
    /**
     * Holds the comma-separated option lists that become the entries of the three spinners.
     */
    public TotalSettingModel totalSetting;
    /**
     * onViewCreated reads this to preselect the spinners before updatePlates replaces it with a
     * fresh copy from cabinetRepository. The spinners therefore show the creator's copy, while the
     * plate texts show the stored one.
     */
    public CabinetSetting cabinetSetting;
    /**
     * Context for the spinner adapters, and the source of the drawables and colors used for the
     * plate texts.
     */
    public ProjectCabinetActivity activity;
    /**
     * Key passed to cabinetRepository.getCabinetSetting on each refresh.
     */
    public int cabinetId;

    // Inflates the layout; every view is required and the first missing one is reported
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false, so the layout's own root is returned rather than the container,
        // and the fragment hands that root back itself.
        final View view = inflater.inflate(2131558455, container, false);
        // Set to the ID being looked up just before each lookup. When a lookup fails and the block
        // is left, it still names the view that was missing.
        int missingId;
        // A break out of this labeled block skips building the binding and falls through to the
        // exception below. Only a layout in which every lookup succeeds reaches the return.
        required:
        {
            missingId = 2131361941;
            final RelativeLayout bodyPlateLayout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (bodyPlateLayout == null) break required;
            missingId = 2131361967;
            final TextView actionLayout = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (actionLayout == null) break required;
            missingId = 2131361984;
            final RelativeLayout door1Layout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (door1Layout == null) break required;
            missingId = 2131361985;
            final RelativeLayout door2Layout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (door2Layout == null) break required;
            missingId = 2131361986;
            final RelativeLayout door3Layout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (door3Layout == null) break required;
            missingId = 2131361997;
            final RelativeLayout f16Layout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (f16Layout == null) break required;
            missingId = 2131361998;
            final RelativeLayout f3Layout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (f3Layout == null) break required;
            missingId = 2131362026;
            final RelativeLayout mill3Layout = (RelativeLayout) ViewBindings.findChildViewById(view, missingId);
            if (mill3Layout == null) break required;
            missingId = 2131362272;
            final TextInputEditText defInfoText = (TextInputEditText) ViewBindings.findChildViewById(view, missingId);
            if (defInfoText == null) break required;
            missingId = 2131362481;
            // This view and the three LinearLayouts after it are checked only for presence. None
            // of the four is passed to DoorSettingBinding.
            if ((TextInputLayout) ViewBindings.findChildViewById(view, missingId) == null) break required;
            missingId = 2131362516;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) break required;
            missingId = 2131362534;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) break required;
            missingId = 2131362552;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) break required;
            missingId = 2131362974;
            final Spinner betweenSpaceSpinner = (Spinner) ViewBindings.findChildViewById(view, missingId);
            if (betweenSpaceSpinner == null) break required;
            missingId = 2131362976;
            final Spinner doorPvcSpinner = (Spinner) ViewBindings.findChildViewById(view, missingId);
            if (doorPvcSpinner == null) break required;
            missingId = 2131362978;
            final Spinner grooveDepthSpinner = (Spinner) ViewBindings.findChildViewById(view, missingId);
            if (grooveDepthSpinner == null) break required;
            missingId = 2131363098;
            final TextView bodyPlateText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (bodyPlateText == null) break required;
            missingId = 2131363099;
            final TextView title1 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (title1 == null) break required;
            missingId = 2131363127;
            final TextView door1Text = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (door1Text == null) break required;
            missingId = 2131363128;
            final TextView title5 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (title5 == null) break required;
            missingId = 2131363129;
            final TextView door2Text = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (door2Text == null) break required;
            missingId = 2131363130;
            final TextView title6 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (title6 == null) break required;
            missingId = 2131363131;
            final TextView door3Text = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (door3Text == null) break required;
            missingId = 2131363132;
            final TextView title7 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (title7 == null) break required;
            missingId = 2131363137;
            final TextView f16Text = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (f16Text == null) break required;
            missingId = 2131363138;
            final TextView title3 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (title3 == null) break required;
            missingId = 2131363139;
            final TextView f3Text = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (f3Text == null) break required;
            missingId = 2131363140;
            final TextView title4 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (title4 == null) break required;
            missingId = 2131363157;
            final TextView mill3Text = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (mill3Text == null) break required;
            missingId = 2131363158;
            final TextView title2 = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (title2 == null) break required;

            // The layout's root must be a NestedScrollView, or this cast throws
            // ClassCastException.
            final NestedScrollView root = (NestedScrollView) view;
            // Many arguments share a type, so two swapped arguments would still compile but wire a
            // view to the wrong field. Keep this list in the order the DoorSettingBinding
            // constructor takes.
            binding = new DoorSettingBinding(root, bodyPlateLayout, actionLayout, door1Layout, door2Layout,
                    door3Layout, f16Layout, f3Layout, mill3Layout, defInfoText, betweenSpaceSpinner,
                    doorPvcSpinner, grooveDepthSpinner, bodyPlateText, title1, door1Text, title5, door2Text,
                    title6, door3Text, title7, f16Text, title3, f3Text, title4, mill3Text, title2);
            return root;
        }
        // Turns the numeric ID left in missingId into its resource name, so the message identifies
        // the missing view.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Fills the spinners and titles from the settings, then shows the chosen plates
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Reused as a variable for all three spinners, but each spinner gets its own adapter
        // instance.
        ArrayAdapter<String> adapter2;
        final String doorPvcThickness = totalSetting.getUnitDoorPvcThickness();
        // Each comma-separated value becomes one spinner entry with the unit suffix appended; for
        // example "1,2" gives two entries, "1" and "2", each followed by the suffix. split does
        // not trim, so a value stored as "1, 2" yields a second entry that begins with a space.
        String[] doorPvcThicknessSplit = doorPvcThickness.split(",");
        List<String> doorPvcThicknessList = new ArrayList<>();
        for (String s : doorPvcThicknessSplit) {
            doorPvcThicknessList.add(s + " میل");
        }
        // row_spinner lays out the closed spinner and row_spinner_dropdown lays out each row of
        // the open list.
        adapter2 = new ArrayAdapter<>(activity, R.layout.row_spinner, doorPvcThicknessList);
        adapter2.setDropDownViewResource(R.layout.row_spinner_dropdown);
        binding.doorPvcSpinner.setAdapter(adapter2);

        // Same split-and-suffix steps as above, feeding betweenSpaceSpinner.
        final String unitDoorBetweenSpace = totalSetting.getUnitDoorBetweenSpace();
        String[] unitDoorBetweenSpaceSplit = unitDoorBetweenSpace.split(",");
        List<String> unitDoorBetweenSpaceList = new ArrayList<>();
        for (String s : unitDoorBetweenSpaceSplit) {
            unitDoorBetweenSpaceList.add(s + " میل");
        }
        adapter2 = new ArrayAdapter<>(activity, R.layout.row_spinner, unitDoorBetweenSpaceList);
        adapter2.setDropDownViewResource(R.layout.row_spinner_dropdown);
        binding.betweenSpaceSpinner.setAdapter(adapter2);

        // Same steps again, feeding grooveDepthSpinner.
        final String unitGrooveDepth = totalSetting.getUnitGrooveDepth();
        String[] unitGrooveDepthSplit = unitGrooveDepth.split(",");
        List<String> unitGrooveDepthList = new ArrayList<>();
        for (String s : unitGrooveDepthSplit) {
            unitGrooveDepthList.add(s + " میل");
        }
        adapter2 = new ArrayAdapter<>(activity, R.layout.row_spinner, unitGrooveDepthList);
        adapter2.setDropDownViewResource(R.layout.row_spinner_dropdown);
        binding.grooveDepthSpinner.setAdapter(adapter2);

        // Each preselected index comes from rebuilding the label from the stored value and finding
        // it in the list. With entries built from "1,2" and a stored thickness of 2, indexOf finds
        // index 1. The stored value must equal one split entry exactly, spaces included, to be
        // matched.
        binding.doorPvcSpinner.setSelection(doorPvcThicknessList.indexOf(cabinetSetting.getDoorPvcThickness() + " میل"));
        binding.betweenSpaceSpinner.setSelection(unitDoorBetweenSpaceList.indexOf(cabinetSetting.getBetweenDoorThickness() + " میل"));
        binding.grooveDepthSpinner.setSelection(unitGrooveDepthList.indexOf(cabinetSetting.getGrooveDepth() + " میل"));

        // title1 to title7 each show the title of the default plate with the same number, from
        // getUnitDefaultPlate(1) to getUnitDefaultPlate(7).
        binding.title1.setText(plateRepository.getUnitDefaultPlate(1).getTitle());
        binding.title2.setText(plateRepository.getUnitDefaultPlate(2).getTitle());
        binding.title4.setText(plateRepository.getUnitDefaultPlate(4).getTitle());
        binding.title3.setText(plateRepository.getUnitDefaultPlate(3).getTitle());
        binding.title5.setText(plateRepository.getUnitDefaultPlate(5).getTitle());
        binding.title6.setText(plateRepository.getUnitDefaultPlate(6).getTitle());
        binding.title7.setText(plateRepository.getUnitDefaultPlate(7).getTitle());

        binding.title7.setText(plateRepository.getUnitDefaultPlate(7).getTitle());

        // Fills every plate slot and the info text from the repositories. It re-reads the setting
        // on each call, so calling it again refreshes the whole sheet.
        updatePlates();

        // Clicks on the action view go to an ActionClickListener2 built with code 6 and this
        // fragment.
        binding.actionLayout.setOnClickListener(new ActionClickListener2(6, this));

    }

    // Reloads the setting and shows each plate; type "1" is plain, any other type grooved
    public void updatePlates() {
        // Re-read on every call, so a refresh shows the stored state rather than the copy already
        // held in the field.
        cabinetSetting = cabinetRepository.getCabinetSetting(cabinetId);
        // Every slot below follows the same steps. It resolves the stored id to a PlateModel,
        // attaches a PlateClickListener with the plate and a slot code, then picks the text,
        // background and text color from the plate's type. The codes passed are 3, 0, 5, 2, 6, 4
        // and 1, each used once.
        final PlateModel bodyPlate = plateRepository.findPlateById(cabinetSetting.getBodyPlateId());
        // The listener is attached before the type check, so a slot with no plate can be clicked
        // as well.
        binding.bodyPlateLayout.setOnClickListener(new PlateClickListener(this, bodyPlate, 3));
        // A null type means no plate is set, and the slot shows the placeholder text with the
        // empty background and black text. This check also keeps the equals call below from
        // running on null.
        if (bodyPlate.getType() == null) {
            binding.bodyPlateText.setText("انتخاب");
            binding.bodyPlateText.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_empty));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_black, binding.bodyPlateText);
        } else if (bodyPlate.getType().equals("1")) {
            binding.bodyPlateText.setText(bodyPlate.getTitle() + " (" + bodyPlate.getSize() + " ساده)");
            binding.bodyPlateText.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_empty));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_black, binding.bodyPlateText);
        } else {
            binding.bodyPlateText.setText(bodyPlate.getTitle() + " (" + bodyPlate.getSize() + " راه\u200cدار)");
            binding.bodyPlateText.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_multi));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_white, binding.bodyPlateText);
        }

        // Same three-way choice for the f3 slot with code 0; each slot's text, layout and plate id
        // are wired by hand, so a new slot needs all three.
        final PlateModel f3Plate = plateRepository.findPlateById(cabinetSetting.getF3PlateId());
        binding.f3Layout.setOnClickListener(new PlateClickListener(this, f3Plate, 0));
        if (f3Plate.getType() == null) {
            binding.f3Text.setText("انتخاب");
            binding.f3Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_empty));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_black, binding.f3Text);
        } else if (f3Plate.getType().equals("1")) {
            binding.f3Text.setText(f3Plate.getTitle() + " (" + f3Plate.getSize() + " ساده)");
            binding.f3Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_empty));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_black, binding.f3Text);
        } else {
            binding.f3Text.setText(f3Plate.getTitle() + " (" + f3Plate.getSize() + " راه\u200cدار)");
            binding.f3Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_multi));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_white, binding.f3Text);
        }

        // Same choice for the f16 slot with code 5.
        final PlateModel f16Plate = plateRepository.findPlateById(cabinetSetting.getF16PlateId());
        binding.f16Layout.setOnClickListener(new PlateClickListener(this, f16Plate, 5));
        if (f16Plate.getType() == null) {
            binding.f16Text.setText("انتخاب");
            binding.f16Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_empty));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_black, binding.f16Text);
        } else if (f16Plate.getType().equals("1")) {
            binding.f16Text.setText(f16Plate.getTitle() + " (" + f16Plate.getSize() + " ساده)");
            binding.f16Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_empty));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_black, binding.f16Text);
        } else {
            binding.f16Text.setText(f16Plate.getTitle() + " (" + f16Plate.getSize() + " راه\u200cدار)");
            binding.f16Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_multi));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_white, binding.f16Text);
        }

        // Same choice for the mill3 slot with code 2.
        final PlateModel mill3Plate = plateRepository.findPlateById(cabinetSetting.getMill3PlateId());
        binding.mill3Layout.setOnClickListener(new PlateClickListener(this, mill3Plate, 2));
        if (mill3Plate.getType() == null) {
            binding.mill3Text.setText("انتخاب");
            binding.mill3Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_empty));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_black, binding.mill3Text);
        } else if (mill3Plate.getType().equals("1")) {
            binding.mill3Text.setText(mill3Plate.getTitle() + " (" + mill3Plate.getSize() + " ساده)");
            binding.mill3Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_empty));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_black, binding.mill3Text);
        } else {
            binding.mill3Text.setText(mill3Plate.getTitle() + " (" + mill3Plate.getSize() + " راه\u200cدار)");
            binding.mill3Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_multi));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_white, binding.mill3Text);
        }

        // Same choice for the first door slot with code 6.
        final PlateModel door1Plate = plateRepository.findPlateById(cabinetSetting.getDoor1PlateId());
        binding.door1Layout.setOnClickListener(new PlateClickListener(this, door1Plate, 6));
        if (door1Plate.getType() == null) {
            binding.door1Text.setText("انتخاب");
            binding.door1Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_empty));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_black, binding.door1Text);
        } else if (door1Plate.getType().equals("1")) {
            binding.door1Text.setText(door1Plate.getTitle() + " (" + door1Plate.getSize() + " ساده)");
            binding.door1Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_empty));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_black, binding.door1Text);
        } else {
            binding.door1Text.setText(door1Plate.getTitle() + " (" + door1Plate.getSize() + " راه\u200cدار)");
            binding.door1Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_multi));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_white, binding.door1Text);
        }

        // Same choice for the second door slot with code 4.
        final PlateModel door2Plate = plateRepository.findPlateById(cabinetSetting.getDoor2PlateId());
        binding.door2Layout.setOnClickListener(new PlateClickListener(this, door2Plate, 4));
        if (door2Plate.getType() == null) {
            binding.door2Text.setText("انتخاب");
            binding.door2Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_empty));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_black, binding.door2Text);
        } else if (door2Plate.getType().equals("1")) {
            binding.door2Text.setText(door2Plate.getTitle() + " (" + door2Plate.getSize() + " ساده)");
            binding.door2Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_empty));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_black, binding.door2Text);
        } else {
            binding.door2Text.setText(door2Plate.getTitle() + " (" + door2Plate.getSize() + " راه\u200cدار)");
            binding.door2Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_multi));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_white, binding.door2Text);
        }

        // Same choice for the third door slot with code 1.
        final PlateModel door3Plate = plateRepository.findPlateById(cabinetSetting.getDoor3PlateId());
        binding.door3Layout.setOnClickListener(new PlateClickListener(this, door3Plate, 1));
        if (door3Plate.getType() == null) {
            binding.door3Text.setText("انتخاب");
            binding.door3Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_empty));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_black, binding.door3Text);
        } else if (door3Plate.getType().equals("1")) {
            binding.door3Text.setText(door3Plate.getTitle() + " (" + door3Plate.getSize() + " ساده)");
            binding.door3Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_empty));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_black, binding.door3Text);
        } else {
            binding.door3Text.setText(door3Plate.getTitle() + " (" + door3Plate.getSize() + " راه\u200cدار)");
            binding.door3Text.setBackground(activity.getResources().getDrawable(R.drawable.background_plate_multi));
            SpecialEffectsUtils.setTextColorRes(activity, R.color.txt_white, binding.door3Text);
        }

        // Taken from the freshly reloaded setting, so whatever was typed into defInfoText is
        // replaced each time updatePlates runs.
        binding.defInfoText.setText(cabinetSetting.getDefInfo());
    }

}
