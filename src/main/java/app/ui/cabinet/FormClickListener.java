/*
 * Handles clicks on a cabinet part form, with the fixed action code choosing what to do in the
 * owning CabinetPartFragment. Code 0 delegates to clickVisibleOptions and code 1 opens a
 * PlatePickerFragment. Every other code toggles the clicked view, clears a paired option in the
 * fragment's binding if that option is selected, and recolors one label to match the clicked
 * view's new state. Codes 2 to 5 use green for the selected state, while codes 6 to 9 and any
 * other value use yellow; the deselected state is always grey.
 */
package app.ui.cabinet;

import android.view.View;
import android.widget.TextView;

import com.pelbenix.cutclick.CustomView.VerticalTextView;
import com.pelbenix.cutclick.R;


public final class FormClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it picks the same branch of onClick on every click.
     */
    public final int action;
    /**
     * The fragment whose binding, resources and fragment manager every branch uses.
     */
    public final CabinetPartFragment owner;

    public FormClickListener(CabinetPartFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                owner.clickVisibleOptions();
                return;
            case 1: {
                CabinetPartFragment owner = this.owner;
                // The picker gets the fragment's activity and cabinet index, with false as its
                // third argument.
                PlatePickerFragment dialog = new PlatePickerFragment(owner.activity, owner.cabinetIndex, false);
                dialog.show(
                        owner.getParentFragmentManager(),
                        "SelectProjectPlateBottomDialog"
                );
                // The adapter field is assigned only after show() has been called, and holds a
                // CabinetFieldHandler with action 4 that points back to the same fragment.
                dialog.adapter = new CabinetFieldHandler(owner, 4);
                return;
            }
            case 2: {
                CabinetPartFragment fragment = owner;
                // The clicked view is toggled first, so the later isSelected(v) check reads its
                // new state.
                fragment.toggleSelected(v);
                // optionA is toggled only when it was selected, so it and the clicked view do not
                // both stay on. Example: with optionA selected, a click turns v on, turns optionA
                // off and makes labelA green. A second click turns v off and makes labelA grey,
                // and optionA stays off.
                if (fragment.isSelected(fragment.binding.optionA)) {
                    fragment.toggleSelected(fragment.binding.optionA);
                }
                // The label color follows only the clicked view; the state of the cleared partner
                // is not checked.
                boolean sel = fragment.isSelected(v);
                TextView lblC;
                if (sel) {
                    lblC = fragment.binding.labelA;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.greenColor));
                } else {
                    lblC = fragment.binding.labelA;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.greyColor));
                }
                return;
            }
            // Same steps as code 2, with optionC as the cleared partner and labelB as the label.
            case 3: {
                CabinetPartFragment fragment = owner;
                fragment.toggleSelected(v);
                if (fragment.isSelected(fragment.binding.optionC)) {
                    fragment.toggleSelected(fragment.binding.optionC);
                }
                boolean sel = fragment.isSelected(v);
                TextView lblC;
                if (sel) {
                    lblC = fragment.binding.labelB;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.greenColor));
                } else {
                    lblC = fragment.binding.labelB;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.greyColor));
                }
                return;
            }
            // Same steps, with optionE and labelC; the labelC field is typed VerticalTextView.
            case 4: {
                CabinetPartFragment fragment = owner;
                fragment.toggleSelected(v);
                if (fragment.isSelected(fragment.binding.optionE)) {
                    fragment.toggleSelected(fragment.binding.optionE);
                }
                boolean sel = fragment.isSelected(v);
                VerticalTextView lblC;
                if (sel) {
                    lblC = fragment.binding.labelC;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.greenColor));
                } else {
                    lblC = fragment.binding.labelC;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.greyColor));
                }
                return;
            }
            // Same steps, with optionG and labelD.
            case 5: {
                CabinetPartFragment fragment = owner;
                fragment.toggleSelected(v);
                if (fragment.isSelected(fragment.binding.optionG)) {
                    fragment.toggleSelected(fragment.binding.optionG);
                }
                boolean sel = fragment.isSelected(v);
                VerticalTextView lblC;
                if (sel) {
                    lblC = fragment.binding.labelD;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.greenColor));
                } else {
                    lblC = fragment.binding.labelD;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.greyColor));
                }
                return;
            }
            // The yellow counterpart of code 2: it clears optionB and colors labelA, so labelA
            // shows whichever of codes 2 and 6 ran last.
            case 6: {
                CabinetPartFragment fragment = owner;
                fragment.toggleSelected(v);
                if (fragment.isSelected(fragment.binding.optionB)) {
                    fragment.toggleSelected(fragment.binding.optionB);
                }
                boolean sel = fragment.isSelected(v);
                TextView lblC;
                if (sel) {
                    lblC = fragment.binding.labelA;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.yellowColor));
                } else {
                    lblC = fragment.binding.labelA;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.greyColor));
                }
                return;
            }
            // Clears optionD and colors labelB yellow, so labelB is shared with code 3.
            case 7: {
                CabinetPartFragment fragment = owner;
                fragment.toggleSelected(v);
                if (fragment.isSelected(fragment.binding.optionD)) {
                    fragment.toggleSelected(fragment.binding.optionD);
                }
                boolean sel = fragment.isSelected(v);
                TextView lblC;
                if (sel) {
                    lblC = fragment.binding.labelB;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.yellowColor));
                } else {
                    lblC = fragment.binding.labelB;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.greyColor));
                }
                return;
            }
            // Clears optionF and colors labelC yellow, so labelC is shared with code 4.
            case 8: {
                CabinetPartFragment fragment = owner;
                fragment.toggleSelected(v);
                if (fragment.isSelected(fragment.binding.optionF)) {
                    fragment.toggleSelected(fragment.binding.optionF);
                }
                boolean sel = fragment.isSelected(v);
                VerticalTextView lblC;
                if (sel) {
                    lblC = fragment.binding.labelC;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.yellowColor));
                } else {
                    lblC = fragment.binding.labelC;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.greyColor));
                }
                return;
            }
            // Clears optionH and colors labelD yellow, so labelD is shared with code 5.
            case 9: {
                CabinetPartFragment fragment = owner;
                fragment.toggleSelected(v);
                if (fragment.isSelected(fragment.binding.optionH)) {
                    fragment.toggleSelected(fragment.binding.optionH);
                }
                boolean sel = fragment.isSelected(v);
                VerticalTextView lblC;
                if (sel) {
                    lblC = fragment.binding.labelD;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.yellowColor));
                } else {
                    lblC = fragment.binding.labelD;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.greyColor));
                }
                return;
            }
            // Catches codes from 10 up and all negative codes: it clears optionI and colors
            // labelE, which no other code touches.
            default: {
                CabinetPartFragment fragment = owner;
                fragment.toggleSelected(v);
                if (fragment.isSelected(fragment.binding.optionI)) {
                    fragment.toggleSelected(fragment.binding.optionI);
                }
                boolean sel = fragment.isSelected(v);
                TextView lblC;
                if (sel) {
                    lblC = fragment.binding.labelE;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.yellowColor));
                } else {
                    lblC = fragment.binding.labelE;
                    lblC.setTextColor(fragment.getResources().getColor(R.color.greyColor));
                }
            }
        }
    }
}
