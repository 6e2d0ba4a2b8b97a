/*
 * Routes every click in the plate-part edge editor through one listener, and the action code fixed
 * at construction picks the behaviour. Most codes flip the selection or visibility of per-side (A
 * to D) option views in CabinetPartFragment's binding. They clear sibling options and retint the
 * side's label. Code 4 reads that same view state back: it checks the inputs, and each side whose
 * header and panel are both visible adds an edge code and a length total. It then saves through
 * projectRepository, closes the dialog and reloads the host list. The view flags are the only
 * shared state, so the toggles decide what a later save records.
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.App.TotalSettingModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;

import app.callback.ActionCallback;
import app.projectdb.ProjectDatabase;
import app.text.RtlTextHelper;
import app.util.StringUtils;
import java.util.Objects;

import java.util.HashMap;
import java.util.Map;

/**
 * Click handler for the edge options of a plate part; {@code action} selects which control was clicked.
 */
public final class PlateOptionListener implements View.OnClickListener {
    /**
     * Set once in the constructor and switched on in onClick. Any value not matched by cases 0 to
     * 28 runs the default branch, which handles side C's sh options.
     */
    public final int action;
    /**
     * Fragment whose binding views, selection flags, repositories and identifiers every branch
     * reads or changes. The listener keeps no state of its own beyond this reference and the
     * action code.
     */
    public final CabinetPartFragment fragment;

    /**
     * One instance serves one action code. Several instances can share the same fragment, so they
     * all see and change the same view state.
     */
    public PlateOptionListener(CabinetPartFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Every branch ends in a return, so no case falls through into the next one, and each click
     * runs exactly one branch.
     */
    @Override
    public void onClick(View v) {
        // Cases are not ordered by side. Each case shows its side through the binding fields it
        // touches, whose names end in A, B, C or D.
        switch (this.action) {
            // Side C f-pair branch: toggles the clicked view, clears fbOptionC if it is selected,
            // then tints fLabelC from the clicked view's new state.
            case 0:
                CabinetPartFragment outer = this.fragment;
                // The toggle runs first so that isSelected(v) below reads the state left by this
                // click rather than the previous one.
                outer.toggleSelected(v);
                
                // fbOptionC is toggled only when it is already selected, so this step can only
                // deselect it and never selects it by accident.
                if (outer.isSelected(outer.binding.fbOptionC)) {
                    outer.toggleSelected(outer.binding.fbOptionC);
                }
                // Branches that clear an fb option tint with 2131100508 while the clicked view is
                // selected, and branches that clear an fd option use 2131100507. Both use
                // 2131100506 once it is deselected.
                if (outer.isSelected(v)) {
                    StringUtils.tintLabel(outer, 2131100508, outer.binding.fLabelC);
                    return;
                } else {
                    StringUtils.tintLabel(outer, 2131100506, outer.binding.fLabelC);
                    return;
                }
            // Side A counterpart that clears fdOptionA instead. fLabelA gets 2131100507 while the
            // clicked view is selected and 2131100506 otherwise.
            case 1:
                CabinetPartFragment outer6 = this.fragment;
                outer6.toggleSelected(v);
                
                if (outer6.isSelected(outer6.binding.fdOptionA)) {
                    outer6.toggleSelected(outer6.binding.fdOptionA);
                }
                if (outer6.isSelected(v)) {
                    StringUtils.tintLabel(outer6, 2131100507, outer6.binding.fLabelA);
                    return;
                } else {
                    StringUtils.tintLabel(outer6, 2131100506, outer6.binding.fLabelA);
                    return;
                }
            // Side A again, clearing fbOptionA. Because this branch uses 2131100508 and case 1
            // uses 2131100507, fLabelA's tint depends on which of the two branches selected last.
            case 2:
                CabinetPartFragment outer5 = this.fragment;
                outer5.toggleSelected(v);
                
                if (outer5.isSelected(outer5.binding.fbOptionA)) {
                    outer5.toggleSelected(outer5.binding.fbOptionA);
                }
                if (outer5.isSelected(v)) {
                    StringUtils.tintLabel(outer5, 2131100508, outer5.binding.fLabelA);
                    return;
                } else {
                    StringUtils.tintLabel(outer5, 2131100506, outer5.binding.fLabelA);
                    return;
                }
            // Side B uses tintVerticalLabel rather than tintLabel. Throughout this listener sides
            // B and D use the vertical variant and sides A and C the plain one.
            case 3:
                CabinetPartFragment outer17 = this.fragment;
                outer17.toggleSelected(v);
                
                if (outer17.isSelected(outer17.binding.fdOptionB)) {
                    outer17.toggleSelected(outer17.binding.fdOptionB);
                }
                if (outer17.isSelected(v)) {
                    StringUtils.tintVerticalLabel(outer17, 2131100507, outer17.binding.fLabelB);
                    return;
                } else {
                    StringUtils.tintVerticalLabel(outer17, 2131100506, outer17.binding.fLabelB);
                    return;
                }
            // Nothing reaches the database unless every check passes. Each failure builds an
            // AlertDialogHelper and then returns, leaving the stored part untouched.
            case 4:
                // Validate the entered part, build its edge codes and totals, then save it
                final CabinetPartFragment outerRef4 = this.fragment;
                // projectRepository is read here for the plate lookups. The save further down
                // reads the same field again into projectDbRef5.
                final ProjectDatabase projectDbRef4 = outerRef4.projectRepository;
                // Rejects an empty count, a count whose text is exactly "0", or an empty width or
                // length. The two fraction inputs may be empty at this point and are handled
                // further down.
                if (SpecialEffectsUtils.isTextEmpty(outerRef4.binding.countInput) ||
                        outerRef4.binding.countInput.getText().toString().equals("0") ||
                        SpecialEffectsUtils.isTextEmpty(outerRef4.binding.widthInput) ||
                        SpecialEffectsUtils.isTextEmpty(outerRef4.binding.lengthInput)) {
                    // Building the helper is the whole error path; the object is not kept, and the
                    // return that follows stops before any plate lookup.
                    new AlertDialogHelper(
                            outerRef4.activity,
                            0,
                            "خطا",
                            "مقادیر را به درستی وارد کنید",
                            new ActionCallback(4)
                    );
                    return;
                }
                // The project plate comes from the fragment's projectPlateId. Its plate id then
                // selects the plateRepository entry that supplies default limits.
                ProjectPlateModel currentPlate8 = projectDbRef4.getProjectPlate(outerRef4.projectPlateId);
                PlateModel plateInfo8 = outerRef4.plateRepository.findPlateById(projectDbRef4.getProjectPlate(outerRef4.projectPlateId).getPlateId());
                int maxLength8, maxWidth8;
                // When both stored sizes are the exact text "0", the limits come from plateInfo8.
                // Otherwise each is reduced by 2 and multiplied by 10, e.g. L "244" gives (244 -
                // 2) * 10 = 2420. If only one is "0", the else branch runs and that limit becomes
                // (0 - 2) * 10 = -20.
                if (currentPlate8.getL().equals("0") && currentPlate8.getW().equals("0")) {
                    // Integer.parseInt throws NumberFormatException if getMaxL or getMaxW is not
                    // plain integer text.
                    maxLength8 = Integer.parseInt(plateInfo8.getMaxL());
                    maxWidth8 = Integer.parseInt(plateInfo8.getMaxW());
                } else {
                    maxLength8 = (Integer.parseInt(currentPlate8.getL()) - 2) * 10;
                    maxWidth8 = (Integer.parseInt(currentPlate8.getW()) - 2) * 10;
                }
                // Display text for the length: the whole-number input alone, or addTenths of whole
                // and fraction when the fraction is neither empty nor "0". It only feeds
                // validationError, not the saved values.
                String lengthStr8 = !outerRef4.binding.lengthFractionInput.getText().toString().equals("0") &&
                        !SpecialEffectsUtils.isTextEmpty(outerRef4.binding.lengthFractionInput)
                        ? CabinetPartFragment.addTenths(
                        outerRef4.binding.lengthInput.getText().toString(), outerRef4.binding.lengthFractionInput.getText().toString()
                )
                        : outerRef4.binding.lengthInput.getText().toString();
                // Same rule for the width. An empty or "0" fraction leaves the width text exactly
                // as typed.
                String widthStr8 = !outerRef4.binding.widthFractionInput.getText().toString().equals("0") &&
                        !SpecialEffectsUtils.isTextEmpty(outerRef4.binding.widthFractionInput)
                        ? CabinetPartFragment.addTenths(
                        outerRef4.binding.widthInput.getText().toString(), outerRef4.binding.widthFractionInput.getText().toString()
                )
                        : outerRef4.binding.widthInput.getText().toString();
                // Built before the background check but shown only when it fails. It names the
                // part as width*length and the plate as the limits mapped back with /10 + 2, e.g.
                // 2420 / 10 + 2 = 244, so a stored plate size returns unchanged.
                String validationError = "امکان قرار دادن قطعه " + widthStr8 + "*" + lengthStr8 + "\n";
                validationError += "در ورق " + (maxWidth8 / 10 + 2) + "*" + (maxLength8 / 10 + 2);
                validationError += " وجود ندارد.";
                // The save runs only when none of the four size inputs has a background matching
                // drawable 2131230903. getDrawable hands back a new Drawable object, so the code
                // compares ConstantState; drawables loaded from the same resource normally share
                // one.
                if (!outerRef4.binding.widthInput.getBackground().getConstantState()
                        .equals(outerRef4.getResources().getDrawable(2131230903).getConstantState())
                        && !outerRef4.binding.widthFractionInput.getBackground().getConstantState()
                        .equals(outerRef4.getResources().getDrawable(2131230903).getConstantState())
                        && !outerRef4.binding.lengthInput.getBackground().getConstantState()
                        .equals(outerRef4.getResources().getDrawable(2131230903).getConstantState())
                        && !outerRef4.binding.lengthFractionInput.getBackground().getConstantState()
                        .equals(outerRef4.getResources().getDrawable(2131230903).getConstantState())) {
                    // The default title is the fragment's title, with a non-empty titleInput
                    // appended after a slash, e.g. title "X" and input "Y" give "X/Y". It is used
                    // only when no existing part is being edited.
                    String partTitle8 = outerRef4.title;
                    if (!outerRef4.binding.titleInput.getEditableText().toString().isEmpty()) {
                        partTitle8 = partTitle8 + "/" + outerRef4.binding.titleInput.getEditableText().toString();
                    }
                    // Supplies getPvcWasteSize for side a and is passed to computeWasteTotal for
                    // the other pvc sides.
                    TotalSettingModel config8 = outerRef4.totalSetting;
                    // length8 and width8 parse the appendDigit result of whole and fraction text,
                    // and every edge total below multiplies one of them. Integer.parseInt throws
                    // NumberFormatException if that combined text is not an integer.
                    int length8 = Integer.parseInt(
                            CabinetPartFragment.appendDigit(
                                    outerRef4.binding.lengthInput.getText().toString(),
                                    outerRef4.binding.lengthFractionInput.getText().toString()
                            )
                    );
                    int width8 = Integer.parseInt(
                            CabinetPartFragment.appendDigit(
                                    outerRef4.binding.widthInput.getText().toString(),
                                    outerRef4.binding.widthFractionInput.getText().toString()
                            )
                    );
                    // The count input's integer value. Every edge length below is multiplied by it
                    // before it joins a total.
                    int thickness8 = SpecialEffectsUtils.getIntText(outerRef4.binding.countInput);
                    // The map keys below, not these local names, tell the three pvc totals apart.
                    // A selected pvcTriple feeds singleP8, saved under "ppp"; pvcDouble feeds
                    // tripleP8, saved under "pp"; plain pvc feeds doubleP8, saved under "p".
                    int doubleP8 = 0;
                    int singleP8 = 0;
                    int tripleP8 = 0;
                    // materialType8, partType, partType2 and materialType9 hold the code strings
                    // for sides a, b, c and d. typeStr8 collects "kind/side," entries in the order
                    // pvc, f, sh, each over sides a to d, e.g. "p/a,f/b,".
                    String materialType8 = "";
                    String typeStr8 = "";
                    // A side counts only when both its header and its panel are VISIBLE, so the
                    // visibility toggles in other cases decide what gets saved. Sides a and c use
                    // width8; sides b and d use length8.
                    if (outerRef4.binding.pvcHeaderA.getVisibility() == View.VISIBLE && outerRef4.binding.pvcPanelA.getVisibility() == View.VISIBLE) {
                        if (outerRef4.isSelected(outerRef4.binding.pvcTripleA)) {
                            // Side a is the first pvc side read, so its total is assigned rather
                            // than accumulated, e.g. waste 20, width 500, count 2 gives (20 + 500)
                            // * 2 = 1040.
                            singleP8 = (config8.getPvcWasteSize() + width8) * thickness8;
                            // Each pvc branch starts its side string from separator("") and then
                            // adds the P code. Any f or sh code for the same side is combined onto
                            // it later.
                            materialType8 = CabinetPartFragment.separator("");
                            materialType8 = materialType8 + "PPP";
                            typeStr8 = typeStr8 + "ppp/a,";
                        } else if (outerRef4.isSelected(outerRef4.binding.pvcDoubleA)) {
                            tripleP8 = (config8.getPvcWasteSize() + width8) * thickness8;
                            materialType8 = CabinetPartFragment.separator("");
                            materialType8 = materialType8 + "PP";
                            typeStr8 = typeStr8 + "pp/a,";
                        } else {
                            doubleP8 = (config8.getPvcWasteSize() + width8) * thickness8;
                            materialType8 = CabinetPartFragment.separator("");
                            materialType8 = materialType8 + "P";
                            typeStr8 = typeStr8 + "p/a,";
                        }
                    }
                    String partType = "";
                    // Sides b, c and d pass the running total into computeWasteTotal and keep its
                    // return value. The result replaces the variable, so one total per pvc kind
                    // spans every side that chose it.
                    if (outerRef4.binding.pvcHeaderB.getVisibility() == View.VISIBLE && outerRef4.binding.pvcPanelB.getVisibility() == View.VISIBLE) {
                        if (outerRef4.isSelected(outerRef4.binding.pvcTripleB)) {
                            typeStr8 = typeStr8 + "ppp/b,";
                            // Side b hands length8 to computeWasteTotal, while side c below hands
                            // width8.
                            singleP8 = SpecialEffectsUtils.computeWasteTotal(config8, length8, thickness8, singleP8);
                            partType = CabinetPartFragment.separator("");
                            partType = partType + "PPP";
                        } else if (outerRef4.isSelected(outerRef4.binding.pvcDoubleB)) {
                            typeStr8 = typeStr8 + "pp/b,";
                            tripleP8 = SpecialEffectsUtils.computeWasteTotal(config8, length8, thickness8, tripleP8);
                            partType = CabinetPartFragment.separator("");
                            partType = partType + "PP";
                        } else {
                            typeStr8 = typeStr8 + "p/b,";
                            doubleP8 = SpecialEffectsUtils.computeWasteTotal(config8, length8, thickness8, doubleP8);
                            partType = CabinetPartFragment.separator("");
                            partType = partType + "P";
                        }
                    }
                    String partType2 = "";
                    // From side c on, codes join typeStr8 through SpecialEffectsUtils.append
                    // rather than plain string concatenation.
                    if (outerRef4.binding.pvcHeaderC.getVisibility() == View.VISIBLE && outerRef4.binding.pvcPanelC.getVisibility() == View.VISIBLE) {
                        if (outerRef4.isSelected(outerRef4.binding.pvcTripleC)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "ppp/c,");
                            singleP8 = SpecialEffectsUtils.computeWasteTotal(config8, width8, thickness8, singleP8);
                            partType2 = CabinetPartFragment.separator("");
                            partType2 = partType2 + "PPP";
                        } else if (outerRef4.isSelected(outerRef4.binding.pvcDoubleC)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "pp/c,");
                            tripleP8 = SpecialEffectsUtils.computeWasteTotal(config8, width8, thickness8, tripleP8);
                            partType2 = CabinetPartFragment.separator("");
                            partType2 = partType2 + "PP";
                        } else {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "p/c,");
                            doubleP8 = SpecialEffectsUtils.computeWasteTotal(config8, width8, thickness8, doubleP8);
                            partType2 = CabinetPartFragment.separator("");
                            partType2 = partType2 + "P";
                        }
                    }
                    String materialType9 = "";
                    // Side d mirrors side b, with length8 as the edge length and the same three
                    // totals.
                    if (outerRef4.binding.pvcHeaderD.getVisibility() == View.VISIBLE && outerRef4.binding.pvcPanelD.getVisibility() == View.VISIBLE) {
                        if (outerRef4.isSelected(outerRef4.binding.pvcTripleD)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "ppp/d,");
                            singleP8 = SpecialEffectsUtils.computeWasteTotal(config8, length8, thickness8, singleP8);
                            materialType9 = CabinetPartFragment.separator("");
                            materialType9 = materialType9 + "PPP";
                        } else if (outerRef4.isSelected(outerRef4.binding.pvcDoubleD)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "pp/d,");
                            tripleP8 = SpecialEffectsUtils.computeWasteTotal(config8, length8, thickness8, tripleP8);
                            materialType9 = CabinetPartFragment.separator("");
                            materialType9 = materialType9 + "PP";
                        } else {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "p/d,");
                            doubleP8 = SpecialEffectsUtils.computeWasteTotal(config8, length8, thickness8, doubleP8);
                            materialType9 = CabinetPartFragment.separator("");
                            materialType9 = materialType9 + "P";
                        }
                    }
                    // Three f totals: fdOption feeds fdP8, fbOption feeds fbP8, and any other
                    // counted f side feeds fP8. Each adds edge length times count with no waste
                    // size, e.g. width 500, count 2 adds 1000.
                    int fdP8 = 0;
                    int fbP8 = 0;
                    int fP8 = 0;
                    // fdOptionA is tested before fbOptionA, so fd wins if both are selected.
                    if (outerRef4.binding.fHeaderA.getVisibility() == View.VISIBLE && outerRef4.binding.fPanelA.getVisibility() == View.VISIBLE) {
                        if (outerRef4.isSelected(outerRef4.binding.fdOptionA)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "fd/a,");
                            fdP8 += width8 * thickness8;
                            // "F*" for fd, "(F)" for fb and "F" for plain are combined onto side
                            // a's string via StringUtils.concatSized, using its current
                            // RtlTextHelper.sizeOf. If pvc did not count for side a, the string is
                            // still "" here.
                            materialType8 = StringUtils.concatSized(
                                    materialType8, RtlTextHelper.sizeOf(materialType8), "F*"
                            );
                        } else if (outerRef4.isSelected(outerRef4.binding.fbOptionA)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "fb/a,");
                            materialType8 = StringUtils.concatSized(
                                    materialType8, RtlTextHelper.sizeOf(materialType8), "(F)"
                            );
                            fbP8 += width8 * thickness8;
                        } else {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "f/a,");
                            materialType8 = StringUtils.concatSized(
                                    materialType8, RtlTextHelper.sizeOf(materialType8), "F"
                            );
                            fP8 += width8 * thickness8;
                        }
                    }
                    // Side b f edges use length8, so the same count adds length times count to the
                    // chosen total.
                    if (outerRef4.binding.fHeaderB.getVisibility() == View.VISIBLE && outerRef4.binding.fPanelB.getVisibility() == View.VISIBLE) {
                        if (outerRef4.isSelected(outerRef4.binding.fdOptionB)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "fd/b,");
                            fdP8 += length8 * thickness8;
                            partType = StringUtils.concatSized(
                                    partType, RtlTextHelper.sizeOf(partType), "F*"
                            );
                        } else if (outerRef4.isSelected(outerRef4.binding.fbOptionB)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "fb/b,");
                            fbP8 += length8 * thickness8;
                            partType = StringUtils.concatSized(
                                    partType, RtlTextHelper.sizeOf(partType), "(F)"
                            );
                        } else {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "f/b,");
                            partType = StringUtils.concatSized(
                                    partType, RtlTextHelper.sizeOf(partType), "F"
                            );
                            fP8 += length8 * thickness8;
                        }
                    }
                    // Side c f edges use width8, matching side a.
                    if (outerRef4.binding.fHeaderC.getVisibility() == View.VISIBLE && outerRef4.binding.fPanelC.getVisibility() == View.VISIBLE) {
                        if (outerRef4.isSelected(outerRef4.binding.fdOptionC)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "fd/c,");
                            fdP8 += width8 * thickness8;
                            partType2 = StringUtils.concatSized(
                                    partType2, RtlTextHelper.sizeOf(partType2), "F*"
                            );
                        } else if (outerRef4.isSelected(outerRef4.binding.fbOptionC)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "fb/c,");
                            fbP8 += width8 * thickness8;
                            partType2 = StringUtils.concatSized(
                                    partType2, RtlTextHelper.sizeOf(partType2), "(F)"
                            );
                        } else {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "f/c,");
                            partType2 = StringUtils.concatSized(
                                    partType2, RtlTextHelper.sizeOf(partType2), "F"
                            );
                            fP8 += width8 * thickness8;
                        }
                    }
                    // Side d f edges use length8, matching side b, and extend materialType9.
                    if (outerRef4.binding.fHeaderD.getVisibility() == View.VISIBLE && outerRef4.binding.fPanelD.getVisibility() == View.VISIBLE) {
                        if (outerRef4.isSelected(outerRef4.binding.fdOptionD)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "fd/d,");
                            fdP8 += length8 * thickness8;
                            materialType9 = StringUtils.concatSized(
                                    materialType9, RtlTextHelper.sizeOf(materialType9), "F*"
                            );
                        } else if (outerRef4.isSelected(outerRef4.binding.fbOptionD)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "fb/d,");
                            fbP8 += length8 * thickness8;
                            materialType9 = StringUtils.concatSized(
                                    materialType9, RtlTextHelper.sizeOf(materialType9), "(F)"
                            );
                        } else {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "f/d,");
                            fP8 += length8 * thickness8;
                            materialType9 = StringUtils.concatSized(
                                    materialType9, RtlTextHelper.sizeOf(materialType9), "F"
                            );
                        }
                    }
                    // sh follows the f scheme with no waste size. shbOption feeds shbP8 with code
                    // "(SH)", shaOption feeds shaP8 with "SH L", and any other counted sh side
                    // feeds shP8 with "SH".
                    int shbP8 = 0;
                    int shaP8 = 0;
                    int shP8 = 0;
                    // Side a sh uses width8. shbOptionA is checked before shaOptionA, so shb wins
                    // if both are selected.
                    if (outerRef4.binding.shHeaderA.getVisibility() == View.VISIBLE && outerRef4.binding.shPanelA.getVisibility() == View.VISIBLE) {
                        if (outerRef4.isSelected(outerRef4.binding.shbOptionA)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "shb/a,");
                            shbP8 += width8 * thickness8;
                            materialType8 = StringUtils.concatSized(
                                    materialType8, RtlTextHelper.sizeOf(materialType8), "(SH)"
                            );
                        } else if (outerRef4.isSelected(outerRef4.binding.shaOptionA)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "sha/a,");
                            materialType8 = StringUtils.concatSized(
                                    materialType8, RtlTextHelper.sizeOf(materialType8), "SH L"
                            );
                            shaP8 += width8 * thickness8;
                        } else {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "sh/a,");
                            materialType8 = StringUtils.concatSized(
                                    materialType8, RtlTextHelper.sizeOf(materialType8), "SH"
                            );
                            shP8 += width8 * thickness8;
                        }
                    }
                    // Side b sh uses length8 and extends partType.
                    if (outerRef4.binding.shHeaderB.getVisibility() == View.VISIBLE && outerRef4.binding.shPanelB.getVisibility() == View.VISIBLE) {
                        if (outerRef4.isSelected(outerRef4.binding.shbOptionB)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "shb/b,");
                            shbP8 += length8 * thickness8;
                            partType = StringUtils.concatSized(
                                    partType, RtlTextHelper.sizeOf(partType), "(SH)"
                            );
                        } else if (outerRef4.isSelected(outerRef4.binding.shaOptionB)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "sha/b,");
                            shaP8 += length8 * thickness8;
                            partType = StringUtils.concatSized(
                                    partType, RtlTextHelper.sizeOf(partType), "SH L"
                            );
                        } else {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "sh/b,");
                            partType = StringUtils.concatSized(
                                    partType, RtlTextHelper.sizeOf(partType), "SH"
                            );
                            shP8 += length8 * thickness8;
                        }
                    }
                    // Side c sh uses width8 and extends partType2.
                    if (outerRef4.binding.shHeaderC.getVisibility() == View.VISIBLE && outerRef4.binding.shPanelC.getVisibility() == View.VISIBLE) {
                        if (outerRef4.isSelected(outerRef4.binding.shbOptionC)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "shb/c,");
                            shbP8 += width8 * thickness8;
                            partType2 = StringUtils.concatSized(
                                    partType2, RtlTextHelper.sizeOf(partType2), "(SH)"
                            );
                        } else if (outerRef4.isSelected(outerRef4.binding.shaOptionC)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "sha/c,");
                            shaP8 += width8 * thickness8;
                            partType2 = StringUtils.concatSized(
                                    partType2, RtlTextHelper.sizeOf(partType2), "SH L"
                            );
                        } else {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "sh/c,");
                            partType2 = StringUtils.concatSized(
                                    partType2, RtlTextHelper.sizeOf(partType2), "SH"
                            );
                            shP8 += width8 * thickness8;
                        }
                    }
                    // Side d sh uses length8 and extends materialType9.
                    if (outerRef4.binding.shHeaderD.getVisibility() == View.VISIBLE && outerRef4.binding.shPanelD.getVisibility() == View.VISIBLE) {
                        if (outerRef4.isSelected(outerRef4.binding.shbOptionD)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "shb/d,");
                            shbP8 += length8 * thickness8;
                            materialType9 = StringUtils.concatSized(
                                    materialType9, RtlTextHelper.sizeOf(materialType9), "(SH)"
                            );
                        } else if (outerRef4.isSelected(outerRef4.binding.shaOptionD)) {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "sha/d,");
                            shaP8 += length8 * thickness8;
                            materialType9 = StringUtils.concatSized(
                                    materialType9, RtlTextHelper.sizeOf(materialType9), "SH L"
                            );
                        } else {
                            typeStr8 = SpecialEffectsUtils.append(typeStr8, "sh/d,");
                            shP8 += length8 * thickness8;
                            materialType9 = StringUtils.concatSized(
                                    materialType9, RtlTextHelper.sizeOf(materialType9), "SH"
                            );
                        }
                    }
                    // Gathers the side strings and totals under short keys, and the lines below
                    // read each one straight back. The local names there do not match their keys,
                    // so the key read decides which savePlatePart argument gets what.
                    Map<String, String> types8 = new HashMap<>();
                    types8.put("ref", typeStr8);
                    types8.put("d", materialType9);
                    types8.put("b", partType);
                    types8.put("a", materialType8);
                    types8.put("c", partType2);
                    // Totals are stored as decimal strings. A kind that no counted side chose
                    // stays "0".
                    types8.put("p", String.valueOf(doubleP8));
                    types8.put("f", String.valueOf(fP8));
                    types8.put("sh", String.valueOf(shP8));
                    types8.put("pp", String.valueOf(tripleP8));
                    types8.put("ppp", String.valueOf(singleP8));
                    types8.put("fb", String.valueOf(fbP8));
                    types8.put("fd", String.valueOf(fdP8));
                    types8.put("sha", String.valueOf(shaP8));
                    types8.put("shb", String.valueOf(shbP8));
                    ProjectDatabase projectDbRef5 = outerRef4.projectRepository;
                    int partId = outerRef4.partId;
                    int cabinetId = outerRef4.cabinetIndex;
                    int plateId8 = outerRef4.projectPlateId;
                    // pcLength8 and pcWidth8 are the same appendDigit strings that length8 and
                    // width8 were parsed from, saved as text.
                    String pcLength8 = CabinetPartFragment.appendDigit(
                            outerRef4.binding.lengthInput.getText().toString(), outerRef4.binding.lengthFractionInput.getText().toString()
                    );
                    String pcWidth8 = CabinetPartFragment.appendDigit(
                            outerRef4.binding.widthInput.getText().toString(), outerRef4.binding.widthFractionInput.getText().toString()
                    );
                    // The raw count text is saved as is, not the parsed thickness8, so the saved
                    // text keeps whatever the user typed.
                    String ppPrice8 = outerRef4.binding.countInput.getText().toString();
                    // supperOption selected is saved as "0" and unselected as "-1".
                    String isSupper = outerRef4.isSelected(outerRef4.binding.supperOption) ? "0" : "-1";
                    String typeStr = (String) types8.get("ref");
                    Editable txt1 = outerRef4.binding.titleInput.getText();
                    // requireNonNull throws NullPointerException if titleInput returns no
                    // Editable, which happens before anything is saved.
                    Objects.requireNonNull(txt1);
                    // The raw titleInput text is saved separately from the combined partTitle8
                    // string.
                    String materialKey = txt1.toString();
                    // materialType receives side d's string, doubleP side b, singleP side a and
                    // tripleP side c, following the keys read.
                    String materialType = (String) types8.get("d");
                    String doubleP = (String) types8.get("b");
                    String singleP = (String) types8.get("a");
                    String tripleP = (String) types8.get("c");
                    // twoP through sh_f carry the totals in key order p, f, sh, pp, ppp, fb, fd,
                    // shb, sha, and savePlatePart receives them in exactly that order.
                    String twoP = (String) types8.get("p");
                    String threeP = (String) types8.get("f");
                    String P = (String) types8.get("sh");
                    String sh_p = (String) types8.get("pp");
                    String pp_p = (String) types8.get("ppp");
                    String ppp_p = (String) types8.get("fb");
                    String f_p = (String) types8.get("fd");
                    String ppp1_p = (String) types8.get("shb");
                    String sh_f = (String) types8.get("sha");
                    // Laminate and groove selections are saved as 1 when selected and 0 otherwise.
                    int isLaminate = outerRef4.isSelected(outerRef4.binding.laminateOption) ? 1 : 0;
                    int cncGrooving = outerRef4.isSelected(outerRef4.binding.grooveOption) ? 1 : 0;
                    int slot = outerRef4.partIndex;
                    // unitType comes from a fresh getProjectPlate lookup for the same
                    // projectPlateId rather than from currentPlate8.
                    int unitType = projectDbRef4.getProjectPlate(outerRef4.projectPlateId).getUnit_type();
                    // When the fragment holds an existing part, that part's stored unit title is
                    // kept, so partTitle8 only names a new part.
                    ProjectPlatePartModel editingExistingItem = outerRef4.part;
                    String titlePiece = editingExistingItem != null ? editingExistingItem.getUnit_title() : partTitle8;
                    // The argument order must match savePlatePart's parameters exactly. Many
                    // neighbouring arguments are Strings, so swapping two of them still compiles
                    // and silently stores values in the wrong columns.
                    projectDbRef5.savePlatePart(
                            partId, cabinetId, plateId8, pcLength8, pcWidth8, ppPrice8, isSupper,
                            typeStr, materialKey, materialType, doubleP, singleP, tripleP, twoP, threeP,
                            P, sh_p, pp_p, ppp_p, f_p, ppp1_p, sh_f, isLaminate, cncGrooving,
                            slot, unitType, titlePiece, outerRef4.title, true
                    );
                    // The refresh goes through helper.host, a CabinetPartDialog2, rather than
                    // through the fragment itself.
                    PlatePartUpdater updater = outerRef4.helper;
                    Dialog dialog = outerRef4.requireDialog();
                    CabinetPartDialog2 host = updater.host;
                    // The save has already run when the dialog closes, so the setupUnitList call
                    // that follows rebuilds the host list with the stored part included.
                    dialog.dismiss();
                    host.setupUnitList();
                } else {
                    // Reached when a size input carries the 2131230903 background. The dialog
                    // shows the message built above, comparing the part size with the plate
                    // limits.
                    new AlertDialogHelper(
                            outerRef4.activity,
                            0,
                            "خطا",
                            validationError,
                            new ActionCallback(4)
                    );
                }
                return;
            // Side B f-pair branch: clears fbOptionB, and fLabelB gets 2131100508 through
            // tintVerticalLabel while the clicked view is selected.
            case 5:
                CabinetPartFragment outer18 = this.fragment; outer18.toggleSelected(v);
                if (outer18.isSelected(outer18.binding.fbOptionB)) { outer18.toggleSelected(outer18.binding.fbOptionB); }
                if (outer18.isSelected(v)) StringUtils.tintVerticalLabel(outer18, 2131100508, outer18.binding.fLabelB);
                else StringUtils.tintVerticalLabel(outer18, 2131100506, outer18.binding.fLabelB);
                return;
            // Side D branch that clears fdOptionD, tinting fLabelD with 2131100507 while selected.
            case 6:
                CabinetPartFragment outer19 = this.fragment; outer19.toggleSelected(v);
                if (outer19.isSelected(outer19.binding.fdOptionD)) { outer19.toggleSelected(outer19.binding.fdOptionD); }
                if (outer19.isSelected(v)) StringUtils.tintVerticalLabel(outer19, 2131100507, outer19.binding.fLabelD);
                else StringUtils.tintVerticalLabel(outer19, 2131100506, outer19.binding.fLabelD);
                return;
            // Side D branch that clears fbOptionD, tinting fLabelD with 2131100508 while selected.
            case 7:
                CabinetPartFragment outer20 = this.fragment; outer20.toggleSelected(v);
                if (outer20.isSelected(outer20.binding.fbOptionD)) { outer20.toggleSelected(outer20.binding.fbOptionD); }
                if (outer20.isSelected(v)) StringUtils.tintVerticalLabel(outer20, 2131100508, outer20.binding.fLabelD);
                else StringUtils.tintVerticalLabel(outer20, 2131100506, outer20.binding.fLabelD);
                return;
            // Side C pvc branch that clears pvcDoubleC. While the clicked view is selected,
            // shHeaderC is INVISIBLE, so the save skips sh for side C, which needs that header
            // VISIBLE.
            case 8:
                CabinetPartFragment outer21 = this.fragment; outer21.toggleSelected(v);
                if (outer21.isSelected(outer21.binding.pvcDoubleC)) { outer21.toggleSelected(outer21.binding.pvcDoubleC); }
                if (outer21.isSelected(v)) { outer21.binding.shHeaderC.setVisibility(View.INVISIBLE); StringUtils.tintLabel(outer21, 2131100508, outer21.binding.pvcLabelC); }
                else { outer21.binding.shHeaderC.setVisibility(View.VISIBLE); StringUtils.tintLabel(outer21, 2131100506, outer21.binding.pvcLabelC); }
                return;
            // Side C branch that clears pvcTripleC, with 2131100507 as its selected tint. It hides
            // shHeaderC the same way.
            case 9:
                CabinetPartFragment outer22 = this.fragment; outer22.toggleSelected(v);
                if (outer22.isSelected(outer22.binding.pvcTripleC)) { outer22.toggleSelected(outer22.binding.pvcTripleC); }
                if (outer22.isSelected(v)) { outer22.binding.shHeaderC.setVisibility(View.INVISIBLE); StringUtils.tintLabel(outer22, 2131100507, outer22.binding.pvcLabelC); }
                else { outer22.binding.shHeaderC.setVisibility(View.VISIBLE); StringUtils.tintLabel(outer22, 2131100506, outer22.binding.pvcLabelC); }
                return;
            // Side A pvc branch that clears pvcDoubleA and hides shHeaderA while selected.
            case 10:
                CabinetPartFragment outer23 = this.fragment; outer23.toggleSelected(v);
                if (outer23.isSelected(outer23.binding.pvcDoubleA)) { outer23.toggleSelected(outer23.binding.pvcDoubleA); }
                if (outer23.isSelected(v)) { outer23.binding.shHeaderA.setVisibility(View.INVISIBLE); StringUtils.tintLabel(outer23, 2131100508, outer23.binding.pvcLabelA); }
                else { outer23.binding.shHeaderA.setVisibility(View.VISIBLE); StringUtils.tintLabel(outer23, 2131100506, outer23.binding.pvcLabelA); }
                return;
            // Side A branch that clears pvcTripleA, selected tint 2131100507.
            case 11:
                CabinetPartFragment outer24 = this.fragment; outer24.toggleSelected(v);
                if (outer24.isSelected(outer24.binding.pvcTripleA)) { outer24.toggleSelected(outer24.binding.pvcTripleA); }
                if (outer24.isSelected(v)) { outer24.binding.shHeaderA.setVisibility(View.INVISIBLE); StringUtils.tintLabel(outer24, 2131100507, outer24.binding.pvcLabelA); }
                else { outer24.binding.shHeaderA.setVisibility(View.VISIBLE); StringUtils.tintLabel(outer24, 2131100506, outer24.binding.pvcLabelA); }
                return;
            // Side B pvc branch that clears pvcDoubleB, using the vertical label tint.
            case 12:
                CabinetPartFragment outer25 = this.fragment; outer25.toggleSelected(v);
                if (outer25.isSelected(outer25.binding.pvcDoubleB)) { outer25.toggleSelected(outer25.binding.pvcDoubleB); }
                if (outer25.isSelected(v)) { outer25.binding.shHeaderB.setVisibility(View.INVISIBLE); StringUtils.tintVerticalLabel(outer25, 2131100508, outer25.binding.pvcLabelB); }
                else { outer25.binding.shHeaderB.setVisibility(View.VISIBLE); StringUtils.tintVerticalLabel(outer25, 2131100506, outer25.binding.pvcLabelB); }
                return;
            // Side B branch that clears pvcTripleB, selected tint 2131100507.
            case 13:
                CabinetPartFragment outer26 = this.fragment; outer26.toggleSelected(v);
                if (outer26.isSelected(outer26.binding.pvcTripleB)) { outer26.toggleSelected(outer26.binding.pvcTripleB); }
                if (outer26.isSelected(v)) { outer26.binding.shHeaderB.setVisibility(View.INVISIBLE); StringUtils.tintVerticalLabel(outer26, 2131100507, outer26.binding.pvcLabelB); }
                else { outer26.binding.shHeaderB.setVisibility(View.VISIBLE); StringUtils.tintVerticalLabel(outer26, 2131100506, outer26.binding.pvcLabelB); }
                return;
            // Side D pvc branch that clears pvcDoubleD and hides shHeaderD while selected.
            case 14:
                CabinetPartFragment outer27 = this.fragment; outer27.toggleSelected(v);
                if (outer27.isSelected(outer27.binding.pvcDoubleD)) { outer27.toggleSelected(outer27.binding.pvcDoubleD); }
                if (outer27.isSelected(v)) { outer27.binding.shHeaderD.setVisibility(View.INVISIBLE); StringUtils.tintVerticalLabel(outer27, 2131100508, outer27.binding.pvcLabelD); }
                else { outer27.binding.shHeaderD.setVisibility(View.VISIBLE); StringUtils.tintVerticalLabel(outer27, 2131100506, outer27.binding.pvcLabelD); }
                return;
            // Hands the click to the dialog's back handling, so the dialog reacts as to a back
            // press and nothing is saved.
            case 15:
                this.fragment.requireDialog().onBackPressed(); return;
            // Side D branch that clears pvcTripleD, selected tint 2131100507.
            case 16:
                CabinetPartFragment outer28 = this.fragment; outer28.toggleSelected(v);
                if (outer28.isSelected(outer28.binding.pvcTripleD)) { outer28.toggleSelected(outer28.binding.pvcTripleD); }
                if (outer28.isSelected(v)) { outer28.binding.shHeaderD.setVisibility(View.INVISIBLE); StringUtils.tintVerticalLabel(outer28, 2131100507, outer28.binding.pvcLabelD); }
                else { outer28.binding.shHeaderD.setVisibility(View.VISIBLE); StringUtils.tintVerticalLabel(outer28, 2131100506, outer28.binding.pvcLabelD); }
                return;
            // Opens or closes side D's pvc panel. Both sub-options are cleared first, so a
            // reopened panel starts on plain "P" and the save counts it as doubleP8.
            case 17:
                CabinetPartFragment outer29 = this.fragment;
                if (outer29.isSelected(outer29.binding.pvcDoubleD)) outer29.toggleSelected(outer29.binding.pvcDoubleD);
                if (outer29.isSelected(outer29.binding.pvcTripleD)) outer29.toggleSelected(outer29.binding.pvcTripleD);
                // Opening shows pvcPanelD and hides fHeaderD, so side D cannot save f together
                // with pvc. The double and triple choices appear only while side D's sh panel is
                // closed.
                if (outer29.binding.pvcPanelD.getVisibility() == View.INVISIBLE) {
                    StringUtils.tintVerticalLabel(outer29, 2131100506, outer29.binding.pvcLabelD);
                    outer29.binding.pvcPanelD.setVisibility(View.VISIBLE); outer29.binding.fHeaderD.setVisibility(View.INVISIBLE);
                    if (outer29.binding.shPanelD.getVisibility() == View.INVISIBLE) { outer29.binding.pvcDoubleD.setVisibility(View.VISIBLE); outer29.binding.pvcTripleD.setVisibility(View.VISIBLE); }
                } else {
                    // Closing makes the sub-options GONE and the panel INVISIBLE, the state the
                    // check above reads as closed. shHeaderD returns, and fHeaderD returns too
                    // when sh is closed.
                    StringUtils.tintVerticalLabel(outer29, 2131100516, outer29.binding.pvcLabelD);
                    outer29.binding.pvcDoubleD.setVisibility(View.GONE); outer29.binding.pvcTripleD.setVisibility(View.GONE); outer29.binding.pvcPanelD.setVisibility(View.INVISIBLE);
                    outer29.binding.shHeaderD.setVisibility(View.VISIBLE);
                    if (outer29.binding.shPanelD.getVisibility() == View.INVISIBLE) outer29.binding.fHeaderD.setVisibility(View.VISIBLE);
                }
                return;
            // Side B version of the pvc panel switch, with the same clearing and visibility rules.
            case 18:
                CabinetPartFragment outer30 = this.fragment;
                if (outer30.isSelected(outer30.binding.pvcDoubleB)) outer30.toggleSelected(outer30.binding.pvcDoubleB);
                if (outer30.isSelected(outer30.binding.pvcTripleB)) outer30.toggleSelected(outer30.binding.pvcTripleB);
                if (outer30.binding.pvcPanelB.getVisibility() == View.INVISIBLE) {
                    StringUtils.tintVerticalLabel(outer30, 2131100506, outer30.binding.pvcLabelB);
                    outer30.binding.pvcPanelB.setVisibility(View.VISIBLE); outer30.binding.fHeaderB.setVisibility(View.INVISIBLE);
                    if (outer30.binding.shPanelB.getVisibility() == View.INVISIBLE) { outer30.binding.pvcDoubleB.setVisibility(View.VISIBLE); outer30.binding.pvcTripleB.setVisibility(View.VISIBLE); }
                } else {
                    StringUtils.tintVerticalLabel(outer30, 2131100516, outer30.binding.pvcLabelB);
                    outer30.binding.pvcDoubleB.setVisibility(View.GONE); outer30.binding.pvcTripleB.setVisibility(View.GONE); outer30.binding.pvcPanelB.setVisibility(View.INVISIBLE);
                    outer30.binding.shHeaderB.setVisibility(View.VISIBLE);
                    if (outer30.binding.shPanelB.getVisibility() == View.INVISIBLE) outer30.binding.fHeaderB.setVisibility(View.VISIBLE);
                }
                return;
            // Side A version, tinting pvcLabelA through tintLabel.
            case 19:
                CabinetPartFragment outer31 = this.fragment;
                if (outer31.isSelected(outer31.binding.pvcDoubleA)) outer31.toggleSelected(outer31.binding.pvcDoubleA);
                if (outer31.isSelected(outer31.binding.pvcTripleA)) outer31.toggleSelected(outer31.binding.pvcTripleA);
                if (outer31.binding.pvcPanelA.getVisibility() == View.INVISIBLE) {
                    StringUtils.tintLabel(outer31, 2131100506, outer31.binding.pvcLabelA);
                    outer31.binding.pvcPanelA.setVisibility(View.VISIBLE); outer31.binding.fHeaderA.setVisibility(View.INVISIBLE);
                    if (outer31.binding.shPanelA.getVisibility() == View.INVISIBLE) { outer31.binding.pvcDoubleA.setVisibility(View.VISIBLE); outer31.binding.pvcTripleA.setVisibility(View.VISIBLE); }
                } else {
                    StringUtils.tintLabel(outer31, 2131100516, outer31.binding.pvcLabelA);
                    outer31.binding.pvcDoubleA.setVisibility(View.GONE); outer31.binding.pvcTripleA.setVisibility(View.GONE); outer31.binding.pvcPanelA.setVisibility(View.INVISIBLE);
                    outer31.binding.shHeaderA.setVisibility(View.VISIBLE);
                    if (outer31.binding.shPanelA.getVisibility() == View.INVISIBLE) outer31.binding.fHeaderA.setVisibility(View.VISIBLE);
                }
                return;
            // Side C version, tinting pvcLabelC through tintLabel.
            case 20:
                CabinetPartFragment outer32 = this.fragment;
                if (outer32.isSelected(outer32.binding.pvcDoubleC)) outer32.toggleSelected(outer32.binding.pvcDoubleC);
                if (outer32.isSelected(outer32.binding.pvcTripleC)) outer32.toggleSelected(outer32.binding.pvcTripleC);
                if (outer32.binding.pvcPanelC.getVisibility() == View.INVISIBLE) {
                    StringUtils.tintLabel(outer32, 2131100506, outer32.binding.pvcLabelC);
                    outer32.binding.pvcPanelC.setVisibility(View.VISIBLE); outer32.binding.fHeaderC.setVisibility(View.INVISIBLE);
                    if (outer32.binding.shPanelC.getVisibility() == View.INVISIBLE) { outer32.binding.pvcDoubleC.setVisibility(View.VISIBLE); outer32.binding.pvcTripleC.setVisibility(View.VISIBLE); }
                } else {
                    StringUtils.tintLabel(outer32, 2131100516, outer32.binding.pvcLabelC);
                    outer32.binding.pvcDoubleC.setVisibility(View.GONE); outer32.binding.pvcTripleC.setVisibility(View.GONE); outer32.binding.pvcPanelC.setVisibility(View.INVISIBLE);
                    outer32.binding.shHeaderC.setVisibility(View.VISIBLE);
                    if (outer32.binding.shPanelC.getVisibility() == View.INVISIBLE) outer32.binding.fHeaderC.setVisibility(View.VISIBLE);
                }
                return;
            // Opens or closes side D's f panel. fbOptionD and fdOptionD are cleared first, so the
            // side restarts on plain "F".
            case 21:
                CabinetPartFragment outer37 = this.fragment;
                if (outer37.isSelected(outer37.binding.fbOptionD)) outer37.toggleSelected(outer37.binding.fbOptionD);
                if (outer37.isSelected(outer37.binding.fdOptionD)) outer37.toggleSelected(outer37.binding.fdOptionD);
                // Opening hides pvcHeaderD and shHeaderD, so while the f panel is open side D can
                // save only an f code.
                if (outer37.binding.fPanelD.getVisibility() == View.INVISIBLE) {
                    StringUtils.tintVerticalLabel(outer37, 2131100506, outer37.binding.fLabelD);
                    outer37.binding.fPanelD.setVisibility(View.VISIBLE); outer37.binding.fbOptionD.setVisibility(View.VISIBLE); outer37.binding.fdOptionD.setVisibility(View.VISIBLE);
                    outer37.binding.pvcHeaderD.setVisibility(View.INVISIBLE); outer37.binding.shHeaderD.setVisibility(View.INVISIBLE);
                } else {
                    // Closing makes fb and fd GONE, returns the panel to INVISIBLE and brings both
                    // other headers back.
                    StringUtils.tintVerticalLabel(outer37, 2131100516, outer37.binding.fLabelD);
                    outer37.binding.fbOptionD.setVisibility(View.GONE); outer37.binding.fdOptionD.setVisibility(View.GONE); outer37.binding.fPanelD.setVisibility(View.INVISIBLE);
                    outer37.binding.pvcHeaderD.setVisibility(View.VISIBLE); outer37.binding.shHeaderD.setVisibility(View.VISIBLE);
                }
                return;
            // Side B version of the f panel switch.
            case 22:
                CabinetPartFragment outer38 = this.fragment;
                if (outer38.isSelected(outer38.binding.fbOptionB)) outer38.toggleSelected(outer38.binding.fbOptionB);
                if (outer38.isSelected(outer38.binding.fdOptionB)) outer38.toggleSelected(outer38.binding.fdOptionB);
                if (outer38.binding.fPanelB.getVisibility() == View.INVISIBLE) {
                    StringUtils.tintVerticalLabel(outer38, 2131100506, outer38.binding.fLabelB);
                    outer38.binding.fbOptionB.setVisibility(View.VISIBLE); outer38.binding.fdOptionB.setVisibility(View.VISIBLE); outer38.binding.fPanelB.setVisibility(View.VISIBLE);
                    outer38.binding.pvcHeaderB.setVisibility(View.INVISIBLE); outer38.binding.shHeaderB.setVisibility(View.INVISIBLE);
                } else {
                    StringUtils.tintVerticalLabel(outer38, 2131100516, outer38.binding.fLabelB);
                    outer38.binding.fbOptionB.setVisibility(View.GONE); outer38.binding.fdOptionB.setVisibility(View.GONE); outer38.binding.fPanelB.setVisibility(View.INVISIBLE);
                    outer38.binding.pvcHeaderB.setVisibility(View.VISIBLE); outer38.binding.shHeaderB.setVisibility(View.VISIBLE);
                }
                return;
            // Side A version, with tintLabel.
            case 23:
                CabinetPartFragment outer39 = this.fragment;
                if (outer39.isSelected(outer39.binding.fbOptionA)) outer39.toggleSelected(outer39.binding.fbOptionA);
                if (outer39.isSelected(outer39.binding.fdOptionA)) outer39.toggleSelected(outer39.binding.fdOptionA);
                if (outer39.binding.fPanelA.getVisibility() == View.INVISIBLE) {
                    StringUtils.tintLabel(outer39, 2131100506, outer39.binding.fLabelA);
                    outer39.binding.fbOptionA.setVisibility(View.VISIBLE); outer39.binding.fdOptionA.setVisibility(View.VISIBLE); outer39.binding.fPanelA.setVisibility(View.VISIBLE);
                    outer39.binding.pvcHeaderA.setVisibility(View.INVISIBLE); outer39.binding.shHeaderA.setVisibility(View.INVISIBLE);
                } else {
                    StringUtils.tintLabel(outer39, 2131100516, outer39.binding.fLabelA);
                    outer39.binding.fbOptionA.setVisibility(View.GONE); outer39.binding.fdOptionA.setVisibility(View.GONE); outer39.binding.fPanelA.setVisibility(View.INVISIBLE);
                    outer39.binding.pvcHeaderA.setVisibility(View.VISIBLE); outer39.binding.shHeaderA.setVisibility(View.VISIBLE);
                }
                return;
            // Side C version, with tintLabel.
            case 24:
                CabinetPartFragment outer40 = this.fragment;
                if (outer40.isSelected(outer40.binding.fbOptionC)) outer40.toggleSelected(outer40.binding.fbOptionC);
                if (outer40.isSelected(outer40.binding.fdOptionC)) outer40.toggleSelected(outer40.binding.fdOptionC);
                if (outer40.binding.fPanelC.getVisibility() == View.INVISIBLE) {
                    StringUtils.tintLabel(outer40, 2131100506, outer40.binding.fLabelC);
                    outer40.binding.fbOptionC.setVisibility(View.VISIBLE); outer40.binding.fdOptionC.setVisibility(View.VISIBLE); outer40.binding.fPanelC.setVisibility(View.VISIBLE);
                    outer40.binding.pvcHeaderC.setVisibility(View.INVISIBLE); outer40.binding.shHeaderC.setVisibility(View.INVISIBLE);
                } else {
                    StringUtils.tintLabel(outer40, 2131100516, outer40.binding.fLabelC);
                    outer40.binding.fbOptionC.setVisibility(View.GONE); outer40.binding.fdOptionC.setVisibility(View.GONE); outer40.binding.fPanelC.setVisibility(View.INVISIBLE);
                    outer40.binding.pvcHeaderC.setVisibility(View.VISIBLE); outer40.binding.shHeaderC.setVisibility(View.VISIBLE);
                }
                return;
            // Opens or closes side D's sh panel after clearing shbOptionD and shaOptionD, so a
            // reopened panel starts on plain "SH".
            case 25:
                CabinetPartFragment outer33 = this.fragment;
                if (outer33.isSelected(outer33.binding.shbOptionD)) outer33.toggleSelected(outer33.binding.shbOptionD);
                if (outer33.isSelected(outer33.binding.shaOptionD)) outer33.toggleSelected(outer33.binding.shaOptionD);
                // Opening hides fHeaderD and removes the pvc double and triple choices. It then
                // scrolls toward the end; ScrollView limits the target to its own scroll range.
                if (outer33.binding.shPanelD.getVisibility() == View.INVISIBLE) {
                    StringUtils.tintVerticalLabel(outer33, 2131100506, outer33.binding.shLabelD);
                    outer33.binding.shOptionsD.setVisibility(View.VISIBLE); outer33.binding.shPanelD.setVisibility(View.VISIBLE); outer33.binding.fHeaderD.setVisibility(View.INVISIBLE);
                    outer33.binding.pvcDoubleD.setVisibility(View.GONE); outer33.binding.pvcTripleD.setVisibility(View.GONE);
                    outer33.binding.scrollView.smoothScrollTo(0, outer33.binding.scrollView.getBottom());
                } else {
                    // Closing restores fHeaderD only while pvc is closed, and the pvc double and
                    // triple choices only while pvc is open.
                    StringUtils.tintVerticalLabel(outer33, 2131100516, outer33.binding.shLabelD);
                    outer33.binding.shOptionsD.setVisibility(View.INVISIBLE); outer33.binding.shPanelD.setVisibility(View.INVISIBLE);
                    if (outer33.binding.pvcPanelD.getVisibility() == View.INVISIBLE) outer33.binding.fHeaderD.setVisibility(View.VISIBLE);
                    if (outer33.binding.pvcPanelD.getVisibility() == View.VISIBLE) {
                        outer33.binding.pvcDoubleD.setVisibility(View.VISIBLE); outer33.binding.pvcTripleD.setVisibility(View.VISIBLE);
                    }
                }
                return;
            // Flips the clicked view's selection only, with no sibling cleared and no label or
            // visibility change.
            case 26:
                this.fragment.toggleSelected(v); return;
            // Side B version of the sh panel switch.
            case 27:
                CabinetPartFragment outer35 = this.fragment;
                if (outer35.isSelected(outer35.binding.shbOptionB)) outer35.toggleSelected(outer35.binding.shbOptionB);
                if (outer35.isSelected(outer35.binding.shaOptionB)) outer35.toggleSelected(outer35.binding.shaOptionB);
                if (outer35.binding.shPanelB.getVisibility() == View.INVISIBLE) {
                    StringUtils.tintVerticalLabel(outer35, 2131100506, outer35.binding.shLabelB);
                    outer35.binding.shOptionsB.setVisibility(View.VISIBLE); outer35.binding.shPanelB.setVisibility(View.VISIBLE); outer35.binding.fHeaderB.setVisibility(View.INVISIBLE);
                    outer35.binding.pvcDoubleB.setVisibility(View.GONE); outer35.binding.pvcTripleB.setVisibility(View.GONE);
                    outer35.binding.scrollView.smoothScrollTo(0, outer35.binding.scrollView.getBottom());
                } else {
                    StringUtils.tintVerticalLabel(outer35, 2131100516, outer35.binding.shLabelB);
                    outer35.binding.shOptionsB.setVisibility(View.INVISIBLE); outer35.binding.shPanelB.setVisibility(View.INVISIBLE);
                    if (outer35.binding.pvcPanelB.getVisibility() == View.INVISIBLE) outer35.binding.fHeaderB.setVisibility(View.VISIBLE);
                    if (outer35.binding.pvcPanelB.getVisibility() == View.VISIBLE) {
                        outer35.binding.pvcDoubleB.setVisibility(View.VISIBLE); outer35.binding.pvcTripleB.setVisibility(View.VISIBLE);
                    }
                }
                return;
            // Side A version, with tintLabel.
            case 28:
                CabinetPartFragment outer36 = this.fragment;
                if (outer36.isSelected(outer36.binding.shbOptionA)) outer36.toggleSelected(outer36.binding.shbOptionA);
                if (outer36.isSelected(outer36.binding.shaOptionA)) outer36.toggleSelected(outer36.binding.shaOptionA);
                if (outer36.binding.shPanelA.getVisibility() == View.INVISIBLE) {
                    StringUtils.tintLabel(outer36, 2131100506, outer36.binding.shLabelA);
                    outer36.binding.shOptionsA.setVisibility(View.VISIBLE); outer36.binding.shPanelA.setVisibility(View.VISIBLE); outer36.binding.fHeaderA.setVisibility(View.INVISIBLE);
                    outer36.binding.pvcDoubleA.setVisibility(View.GONE); outer36.binding.pvcTripleA.setVisibility(View.GONE);
                    outer36.binding.scrollView.smoothScrollTo(0, outer36.binding.scrollView.getBottom());
                } else {
                    StringUtils.tintLabel(outer36, 2131100516, outer36.binding.shLabelA);
                    outer36.binding.shOptionsA.setVisibility(View.INVISIBLE); outer36.binding.shPanelA.setVisibility(View.INVISIBLE);
                    if (outer36.binding.pvcPanelA.getVisibility() == View.INVISIBLE) outer36.binding.fHeaderA.setVisibility(View.VISIBLE);
                    if (outer36.binding.pvcPanelA.getVisibility() == View.VISIBLE) {
                        outer36.binding.pvcDoubleA.setVisibility(View.VISIBLE); outer36.binding.pvcTripleA.setVisibility(View.VISIBLE);
                    }
                }
                return;
            // Side C version of the sh panel switch. Any action value outside 0 to 28 also lands
            // here.
            default:
                CabinetPartFragment outer34 = this.fragment;
                if (outer34.isSelected(outer34.binding.shbOptionC)) outer34.toggleSelected(outer34.binding.shbOptionC);
                if (outer34.isSelected(outer34.binding.shaOptionC)) outer34.toggleSelected(outer34.binding.shaOptionC);
                if (outer34.binding.shPanelC.getVisibility() == View.INVISIBLE) {
                    StringUtils.tintLabel(outer34, 2131100506, outer34.binding.shLabelC);
                    outer34.binding.shOptionsC.setVisibility(View.VISIBLE); outer34.binding.shPanelC.setVisibility(View.VISIBLE); outer34.binding.fHeaderC.setVisibility(View.INVISIBLE);
                    outer34.binding.pvcDoubleC.setVisibility(View.GONE); outer34.binding.pvcTripleC.setVisibility(View.GONE);
                    outer34.binding.scrollView.smoothScrollTo(0, outer34.binding.scrollView.getBottom());
                } else {
                    StringUtils.tintLabel(outer34, 2131100516, outer34.binding.shLabelC);
                    outer34.binding.shOptionsC.setVisibility(View.INVISIBLE); outer34.binding.shPanelC.setVisibility(View.INVISIBLE);
                    if (outer34.binding.pvcPanelC.getVisibility() == View.INVISIBLE) outer34.binding.fHeaderC.setVisibility(View.VISIBLE);
                    if (outer34.binding.pvcPanelC.getVisibility() == View.VISIBLE) {
                        outer34.binding.pvcDoubleC.setVisibility(View.VISIBLE); outer34.binding.pvcTripleC.setVisibility(View.VISIBLE);
                    }
                }
                return;
        }
    }
}
