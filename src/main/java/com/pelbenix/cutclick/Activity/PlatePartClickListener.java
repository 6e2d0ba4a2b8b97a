/*
 * Click handler for the plate-part screen, with its branch chosen by an action code fixed at
 * construction. Codes 0, 1, 6, 17 and 28 start screen actions: delete confirmation, the
 * cutting-map PDF, clearing selections, optimization and the add-part panel. Codes 2 to 5 move the
 * number picker. Every other code toggles a selected style on the clicked view, toggles a partner
 * field held in the binding when it reports selected, and recolors a label the pair shares. Some
 * pairs also hide panel A, B or C while selected.
 */
package com.pelbenix.cutclick.Activity;

import android.content.Intent;
import android.view.View;

import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.shawnlin.numberpicker.NumberPicker;

import app.ui.cabinet.AlertDialogHelper;

public final class PlatePartClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; default covers every code not listed, including values above 28
     * and negative ones.
     */
    public final int action;
    public final ProjectPlatePartActivity activity;

    public PlatePartClickListener(ProjectPlatePartActivity projectPlatePartActivity, int i) {
        this.action = i;
        this.activity = projectPlatePartActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Asks for confirmation before deleting. The callback is built with action 7, the
            // onDialogResult branch of PlatePartCallbacks that deletes the selected parts and may
            // rerun optimization.
            case 0:
                new AlertDialogHelper(this.activity.activity, 0, "\u062d\u0630\u0641 \u0627\u0646\u062f\u0627\u0632\u0647 (\u0647\u0627)", "\u0622\u06cc\u0627 \u0627\u0632 \u062d\u0630\u0641 \u0627\u06cc\u0646 \u0627\u0646\u062f\u0627\u0632\u0647 (\u0647\u0627) \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f\n * \u0647\u0646\u06af\u0627\u0645 \u062d\u0630\u0641 \u0647\u0645\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0627\u0646\u062f\u0627\u0632\u0647 \u062d\u0630\u0641 \u0645\u06cc\u0634\u0648\u062f *", new PlatePartCallbacks(this.activity, 7));
                return;
            // Opens the cutting map in PdfViewActivity. The path joins the maps folder for the
            // trimmed project name with the trimmed plate title, so plate title " P1 " gives
            // <folder>/P1.pdf. The title extra uses the untrimmed project name, and sharing is
            // turned off.
            case 1:
                int i3 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity = this.activity;
                Intent intent = new Intent(projectPlatePartActivity.activity, (Class<?>) PdfViewActivity.class);
                intent.putExtra("path", CutClickApp.getCuttingMapsPath(projectPlatePartActivity.projectName.trim()) + "/" + projectPlatePartActivity.plateTitle.trim() + ".pdf");
                String str = projectPlatePartActivity.projectName;
                intent.putExtra("title", "\u0646\u0642\u0634\u0647 \u0628\u0631\u0634 (" + str + ")");
                intent.putExtra("canShare", false);
                projectPlatePartActivity.activity.startActivity(intent);
                return;
            // Gives updatePicker the picker's current value and 1; case 3 passes the picker's
            // maximum in place of 1.
            case 2:
                ProjectPlatePartActivity projectPlatePartActivity2 = this.activity;
                projectPlatePartActivity2.updatePicker(projectPlatePartActivity2.binding.numberPicker.getValue(), 1);
                return;
            case 3:
                ProjectPlatePartActivity projectPlatePartActivity3 = this.activity;
                projectPlatePartActivity3.updatePicker(projectPlatePartActivity3.binding.numberPicker.getValue(), projectPlatePartActivity3.binding.numberPicker.getMaxValue());
                return;
            // Cases 4 and 5 step the picker up or down by one. Values past either end are handled
            // by the picker's own setValue.
            case 4:
                NumberPicker numberPicker = this.activity.binding.numberPicker;
                numberPicker.setValue(numberPicker.getValue() + 1);
                return;
            case 5:
                NumberPicker numberPicker2 = this.activity.binding.numberPicker;
                numberPicker2.setValue(numberPicker2.getValue() - 1);
                return;
            case 6:
                int i4 = ProjectPlatePartActivity.ZERO;
                this.activity.clearSelections();
                return;
            // Pattern shared by cases 7 to 27 (except 17) and default: toggle the clicked view,
            // toggle the partner if it reports selected, then color the label from the clicked
            // view's final state. If the partner was selected, one click leaves only this view
            // selected and the label green. A second click deselects it and turns the label blue.
            case 7:
                int i5 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity4 = this.activity;
                projectPlatePartActivity4.toggleSelectedStyle(view);
                // The partner is checked after the clicked view has toggled, and the label color
                // below depends only on the clicked view, not on the partner.
                if (projectPlatePartActivity4.isSelectedView(projectPlatePartActivity4.binding.widthEdit)) {
                    projectPlatePartActivity4.toggleSelectedStyle(projectPlatePartActivity4.binding.widthEdit);
                }
                if (projectPlatePartActivity4.isSelectedView(view)) {
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity4, R.color.c_green, projectPlatePartActivity4.binding.widthLabel);
                    return;
                } else {
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity4, R.color.c_blue, projectPlatePartActivity4.binding.widthLabel);
                    return;
                }
            // Pairs with case 12 on heightLabel, green here and orange there. Both use the
            // vertical text-color helper, while cases 7 and 11 use the plate helper.
            case 8:
                int i6 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity5 = this.activity;
                projectPlatePartActivity5.toggleSelectedStyle(view);
                if (projectPlatePartActivity5.isSelectedView(projectPlatePartActivity5.binding.heightEdit)) {
                    projectPlatePartActivity5.toggleSelectedStyle(projectPlatePartActivity5.binding.heightEdit);
                }
                if (projectPlatePartActivity5.isSelectedView(view)) {
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity5, R.color.c_green, projectPlatePartActivity5.binding.heightLabel);
                    return;
                } else {
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity5, R.color.c_blue, projectPlatePartActivity5.binding.heightLabel);
                    return;
                }
            // Pairs with case 13 on depthLabel, green here; partner is depthEdit.
            case 9:
                int i7 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity6 = this.activity;
                projectPlatePartActivity6.toggleSelectedStyle(view);
                if (projectPlatePartActivity6.isSelectedView(projectPlatePartActivity6.binding.depthEdit)) {
                    projectPlatePartActivity6.toggleSelectedStyle(projectPlatePartActivity6.binding.depthEdit);
                }
                if (projectPlatePartActivity6.isSelectedView(view)) {
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity6, R.color.c_green, projectPlatePartActivity6.binding.depthLabel);
                    return;
                } else {
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity6, R.color.c_blue, projectPlatePartActivity6.binding.depthLabel);
                    return;
                }
            // The only case that colors lengthLabel; it turns orange while the clicked view is
            // selected.
            case 10:
                int i8 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity7 = this.activity;
                projectPlatePartActivity7.toggleSelectedStyle(view);
                if (projectPlatePartActivity7.isSelectedView(projectPlatePartActivity7.binding.countEdit)) {
                    projectPlatePartActivity7.toggleSelectedStyle(projectPlatePartActivity7.binding.countEdit);
                }
                if (projectPlatePartActivity7.isSelectedView(view)) {
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity7, R.color.c_orange, projectPlatePartActivity7.binding.lengthLabel);
                    return;
                } else {
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity7, R.color.c_blue, projectPlatePartActivity7.binding.lengthLabel);
                    return;
                }
            // Orange counterpart of case 7 on widthLabel, with lengthEdit as the partner instead
            // of widthEdit.
            case 11:
                int i9 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity8 = this.activity;
                projectPlatePartActivity8.toggleSelectedStyle(view);
                if (projectPlatePartActivity8.isSelectedView(projectPlatePartActivity8.binding.lengthEdit)) {
                    projectPlatePartActivity8.toggleSelectedStyle(projectPlatePartActivity8.binding.lengthEdit);
                }
                if (projectPlatePartActivity8.isSelectedView(view)) {
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity8, R.color.c_orange, projectPlatePartActivity8.binding.widthLabel);
                    return;
                } else {
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity8, R.color.c_blue, projectPlatePartActivity8.binding.widthLabel);
                    return;
                }
            // Orange counterpart of case 8 on heightLabel; partner is shelfEdit.
            case 12:
                int i10 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity9 = this.activity;
                projectPlatePartActivity9.toggleSelectedStyle(view);
                if (projectPlatePartActivity9.isSelectedView(projectPlatePartActivity9.binding.shelfEdit)) {
                    projectPlatePartActivity9.toggleSelectedStyle(projectPlatePartActivity9.binding.shelfEdit);
                }
                if (projectPlatePartActivity9.isSelectedView(view)) {
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity9, R.color.c_orange, projectPlatePartActivity9.binding.heightLabel);
                    return;
                } else {
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity9, R.color.c_blue, projectPlatePartActivity9.binding.heightLabel);
                    return;
                }
            // Orange counterpart of case 9 on depthLabel; partner is doorEdit.
            case 13:
                int i11 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity10 = this.activity;
                projectPlatePartActivity10.toggleSelectedStyle(view);
                if (projectPlatePartActivity10.isSelectedView(projectPlatePartActivity10.binding.doorEdit)) {
                    projectPlatePartActivity10.toggleSelectedStyle(projectPlatePartActivity10.binding.doorEdit);
                }
                if (projectPlatePartActivity10.isSelectedView(view)) {
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity10, R.color.c_orange, projectPlatePartActivity10.binding.depthLabel);
                    return;
                } else {
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity10, R.color.c_blue, projectPlatePartActivity10.binding.depthLabel);
                    return;
                }
            // Cases 14 (orange, partner sideEdit) and 15 (green, partner boardEdit) share
            // sideLabel through the plate helper.
            case 14:
                int i12 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity11 = this.activity;
                projectPlatePartActivity11.toggleSelectedStyle(view);
                if (projectPlatePartActivity11.isSelectedView(projectPlatePartActivity11.binding.sideEdit)) {
                    projectPlatePartActivity11.toggleSelectedStyle(projectPlatePartActivity11.binding.sideEdit);
                }
                if (projectPlatePartActivity11.isSelectedView(view)) {
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity11, R.color.c_orange, projectPlatePartActivity11.binding.sideLabel);
                    return;
                } else {
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity11, R.color.c_blue, projectPlatePartActivity11.binding.sideLabel);
                    return;
                }
            case 15:
                int i13 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity12 = this.activity;
                projectPlatePartActivity12.toggleSelectedStyle(view);
                if (projectPlatePartActivity12.isSelectedView(projectPlatePartActivity12.binding.boardEdit)) {
                    projectPlatePartActivity12.toggleSelectedStyle(projectPlatePartActivity12.binding.boardEdit);
                }
                if (projectPlatePartActivity12.isSelectedView(view)) {
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity12, R.color.c_green, projectPlatePartActivity12.binding.sideLabel);
                    return;
                } else {
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity12, R.color.c_blue, projectPlatePartActivity12.binding.sideLabel);
                    return;
                }
            // Cases 16 (orange, partner topEdit) and 18 (green, partner frontEdit) share
            // backLabel.
            case 16:
                int i14 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity13 = this.activity;
                projectPlatePartActivity13.toggleSelectedStyle(view);
                if (projectPlatePartActivity13.isSelectedView(projectPlatePartActivity13.binding.topEdit)) {
                    projectPlatePartActivity13.toggleSelectedStyle(projectPlatePartActivity13.binding.topEdit);
                }
                if (projectPlatePartActivity13.isSelectedView(view)) {
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity13, R.color.c_orange, projectPlatePartActivity13.binding.backLabel);
                    return;
                } else {
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity13, R.color.c_blue, projectPlatePartActivity13.binding.backLabel);
                    return;
                }
            // Validates the inputs with false first, then starts optimization only if
            // checkStoragePermission returns true; otherwise the click ends after validation.
            case 17:
                int i15 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity14 = this.activity;
                projectPlatePartActivity14.validateInputs(false);
                if (projectPlatePartActivity14.checkStoragePermission()) {
                    projectPlatePartActivity14.startOptimization();
                    return;
                }
                return;
            case 18:
                int i16 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity15 = this.activity;
                projectPlatePartActivity15.toggleSelectedStyle(view);
                if (projectPlatePartActivity15.isSelectedView(projectPlatePartActivity15.binding.frontEdit)) {
                    projectPlatePartActivity15.toggleSelectedStyle(projectPlatePartActivity15.binding.frontEdit);
                }
                if (projectPlatePartActivity15.isSelectedView(view)) {
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity15, R.color.c_green, projectPlatePartActivity15.binding.backLabel);
                    return;
                } else {
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity15, R.color.c_blue, projectPlatePartActivity15.binding.backLabel);
                    return;
                }
            // Cases 19 (orange, partner backEdit) and 20 (green, partner hingeEdit) share
            // doorLabel through the vertical helper.
            case 19:
                int i17 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity16 = this.activity;
                projectPlatePartActivity16.toggleSelectedStyle(view);
                if (projectPlatePartActivity16.isSelectedView(projectPlatePartActivity16.binding.backEdit)) {
                    projectPlatePartActivity16.toggleSelectedStyle(projectPlatePartActivity16.binding.backEdit);
                }
                if (projectPlatePartActivity16.isSelectedView(view)) {
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity16, R.color.c_orange, projectPlatePartActivity16.binding.doorLabel);
                    return;
                } else {
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity16, R.color.c_blue, projectPlatePartActivity16.binding.doorLabel);
                    return;
                }
            case 20:
                int i18 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity17 = this.activity;
                projectPlatePartActivity17.toggleSelectedStyle(view);
                if (projectPlatePartActivity17.isSelectedView(projectPlatePartActivity17.binding.hingeEdit)) {
                    projectPlatePartActivity17.toggleSelectedStyle(projectPlatePartActivity17.binding.hingeEdit);
                }
                if (projectPlatePartActivity17.isSelectedView(view)) {
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity17, R.color.c_green, projectPlatePartActivity17.binding.doorLabel);
                    return;
                } else {
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity17, R.color.c_blue, projectPlatePartActivity17.binding.doorLabel);
                    return;
                }
            // Cases 21 (orange, partner drawerEdit) and 22 (green, partner panelEdit) share
            // drawerLabel.
            case 21:
                int i19 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity18 = this.activity;
                projectPlatePartActivity18.toggleSelectedStyle(view);
                if (projectPlatePartActivity18.isSelectedView(projectPlatePartActivity18.binding.drawerEdit)) {
                    projectPlatePartActivity18.toggleSelectedStyle(projectPlatePartActivity18.binding.drawerEdit);
                }
                if (projectPlatePartActivity18.isSelectedView(view)) {
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity18, R.color.c_orange, projectPlatePartActivity18.binding.drawerLabel);
                    return;
                } else {
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity18, R.color.c_blue, projectPlatePartActivity18.binding.drawerLabel);
                    return;
                }
            case 22:
                int i20 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity19 = this.activity;
                projectPlatePartActivity19.toggleSelectedStyle(view);
                if (projectPlatePartActivity19.isSelectedView(projectPlatePartActivity19.binding.panelEdit)) {
                    projectPlatePartActivity19.toggleSelectedStyle(projectPlatePartActivity19.binding.panelEdit);
                }
                if (projectPlatePartActivity19.isSelectedView(view)) {
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity19, R.color.c_green, projectPlatePartActivity19.binding.drawerLabel);
                    return;
                } else {
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity19, R.color.c_blue, projectPlatePartActivity19.binding.drawerLabel);
                    return;
                }
            // Cases 23 and 24 also hide panelLayoutA while the clicked view is selected. INVISIBLE
            // keeps the panel's space in the layout, so nearby views don't move. The panel shows
            // again only when the clicked view ends up unselected.
            case 23:
                int i21 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity20 = this.activity;
                projectPlatePartActivity20.toggleSelectedStyle(view);
                if (projectPlatePartActivity20.isSelectedView(projectPlatePartActivity20.binding.railEdit)) {
                    projectPlatePartActivity20.toggleSelectedStyle(projectPlatePartActivity20.binding.railEdit);
                }
                if (projectPlatePartActivity20.isSelectedView(view)) {
                    // Hidden together with the green railLabel; case 24 does the same with orange.
                    projectPlatePartActivity20.binding.panelLayoutA.setVisibility(View.INVISIBLE);
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity20, R.color.c_green, projectPlatePartActivity20.binding.railLabel);
                    return;
                } else {
                    projectPlatePartActivity20.binding.panelLayoutA.setVisibility(View.VISIBLE);
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity20, R.color.c_blue, projectPlatePartActivity20.binding.railLabel);
                    return;
                }
            case 24:
                int i22 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity21 = this.activity;
                projectPlatePartActivity21.toggleSelectedStyle(view);
                if (projectPlatePartActivity21.isSelectedView(projectPlatePartActivity21.binding.clampEdit)) {
                    projectPlatePartActivity21.toggleSelectedStyle(projectPlatePartActivity21.binding.clampEdit);
                }
                if (projectPlatePartActivity21.isSelectedView(view)) {
                    projectPlatePartActivity21.binding.panelLayoutA.setVisibility(View.INVISIBLE);
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity21, R.color.c_orange, projectPlatePartActivity21.binding.railLabel);
                    return;
                } else {
                    projectPlatePartActivity21.binding.panelLayoutA.setVisibility(View.VISIBLE);
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity21, R.color.c_blue, projectPlatePartActivity21.binding.railLabel);
                    return;
                }
            // Cases 25 (green) and 26 (orange) repeat the panel pattern with panelLayoutB and
            // hingeLabel through the plate helper.
            case 25:
                int i23 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity22 = this.activity;
                projectPlatePartActivity22.toggleSelectedStyle(view);
                if (projectPlatePartActivity22.isSelectedView(projectPlatePartActivity22.binding.plinthEdit)) {
                    projectPlatePartActivity22.toggleSelectedStyle(projectPlatePartActivity22.binding.plinthEdit);
                }
                if (projectPlatePartActivity22.isSelectedView(view)) {
                    projectPlatePartActivity22.binding.panelLayoutB.setVisibility(View.INVISIBLE);
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity22, R.color.c_green, projectPlatePartActivity22.binding.hingeLabel);
                    return;
                } else {
                    projectPlatePartActivity22.binding.panelLayoutB.setVisibility(View.VISIBLE);
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity22, R.color.c_blue, projectPlatePartActivity22.binding.hingeLabel);
                    return;
                }
            case 26:
                int i24 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity23 = this.activity;
                projectPlatePartActivity23.toggleSelectedStyle(view);
                if (projectPlatePartActivity23.isSelectedView(projectPlatePartActivity23.binding.endEdit)) {
                    projectPlatePartActivity23.toggleSelectedStyle(projectPlatePartActivity23.binding.endEdit);
                }
                if (projectPlatePartActivity23.isSelectedView(view)) {
                    projectPlatePartActivity23.binding.panelLayoutB.setVisibility(View.INVISIBLE);
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity23, R.color.c_orange, projectPlatePartActivity23.binding.hingeLabel);
                    return;
                } else {
                    projectPlatePartActivity23.binding.panelLayoutB.setVisibility(View.VISIBLE);
                    SpecialEffectsUtils.setPlateTextColorRes(projectPlatePartActivity23, R.color.c_blue, projectPlatePartActivity23.binding.hingeLabel);
                    return;
                }
            // Case 27 (green) and the default branch (orange) repeat it with panelLayoutC and
            // coverLabel through the vertical helper.
            case 27:
                int i25 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity24 = this.activity;
                projectPlatePartActivity24.toggleSelectedStyle(view);
                if (projectPlatePartActivity24.isSelectedView(projectPlatePartActivity24.binding.coverEdit)) {
                    projectPlatePartActivity24.toggleSelectedStyle(projectPlatePartActivity24.binding.coverEdit);
                }
                if (projectPlatePartActivity24.isSelectedView(view)) {
                    projectPlatePartActivity24.binding.panelLayoutC.setVisibility(View.INVISIBLE);
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity24, R.color.c_green, projectPlatePartActivity24.binding.coverLabel);
                    return;
                } else {
                    projectPlatePartActivity24.binding.panelLayoutC.setVisibility(View.VISIBLE);
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity24, R.color.c_blue, projectPlatePartActivity24.binding.coverLabel);
                    return;
                }
            // Opens the add-part panel in a fresh state: inputs reset with true, select-all
            // unchecked, and both the editing and adding flags cleared.
            case 28:
                int i26 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity25 = this.activity;
                projectPlatePartActivity25.resetInputs(true);
                projectPlatePartActivity25.binding.partPanel.selectAllCheck.setChecked(false);
                projectPlatePartActivity25.isEditing = false;
                projectPlatePartActivity25.isAdding = false;
                // The add panel replaces the list panel on screen.
                projectPlatePartActivity25.binding.addPanel.setVisibility(View.VISIBLE);
                projectPlatePartActivity25.binding.listPanel.setVisibility(View.GONE);
                NumberPicker numberPicker3 = projectPlatePartActivity25.binding.numberPicker;
                // The second argument is one more than the number of loaded parts, e.g. 4 parts
                // give 5.
                projectPlatePartActivity25.updatePicker(numberPicker3.getValue(), projectPlatePartActivity25.partsById.size() + 1);
                // inputB takes focus, so the keypad starts on that field and the label
                // highlighting in PlatePartCallbacks.onFocusChanged lights labelA.
                projectPlatePartActivity25.binding.inputB.requestFocus();
                return;
            // Any code not matched above lands here, so an unlisted code acts as the orange
            // coverLabel toggle with baseEdit as the partner.
            default:
                int i27 = ProjectPlatePartActivity.ZERO;
                ProjectPlatePartActivity projectPlatePartActivity26 = this.activity;
                projectPlatePartActivity26.toggleSelectedStyle(view);
                if (projectPlatePartActivity26.isSelectedView(projectPlatePartActivity26.binding.baseEdit)) {
                    projectPlatePartActivity26.toggleSelectedStyle(projectPlatePartActivity26.binding.baseEdit);
                }
                if (projectPlatePartActivity26.isSelectedView(view)) {
                    projectPlatePartActivity26.binding.panelLayoutC.setVisibility(View.INVISIBLE);
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity26, R.color.c_orange, projectPlatePartActivity26.binding.coverLabel);
                    return;
                } else {
                    projectPlatePartActivity26.binding.panelLayoutC.setVisibility(View.VISIBLE);
                    SpecialEffectsUtils.setVerticalTextColorRes(projectPlatePartActivity26, R.color.c_blue, projectPlatePartActivity26.binding.coverLabel);
                    return;
                }
        }
    }
}
