/*
 * Reacts to spinner selections on the cabinet part screen, with mode picking the behaviour. Mode 0
 * sets the first icon's rotation and switches the second icon between the cabinet's two images.
 * Any other mode shows or hides the third and fourth icons according to the selected position.
 */
package com.pelbenix.cutclick.Activity;

import android.view.View;
import android.widget.AdapterView;

import app.util.UiHelper;

public final class CabinetPartSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ProjectCabinetPartActivity activity;
    public final int mode;

    public CabinetPartSpinnerListener(ProjectCabinetPartActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (mode) {
            case 0: {
                // Position 0 resets the rotation and loads img_1. Position 1 rotates by -90
                // degrees and loads img_2 only when it is non-null and non-empty; otherwise the
                // image already shown stays. Any other position changes nothing.
                if (i == 0) {
                    activity.binding.iconFirst.setRotation(0);
                    activity.binding.iconSecond.setImageBitmap(UiHelper.loadImageFile(activity.activity, activity.cabinet.getImg_1()));
                } else if (i == 1) {
                    activity.binding.iconFirst.setRotation(-90);
                    if (activity.cabinet.getImg_2() != null && !activity.cabinet.getImg_2().equals("")) {
                        activity.binding.iconSecond.setImageBitmap(UiHelper.loadImageFile(activity.activity, activity.cabinet.getImg_2()));
                    }
                }
                break;
            }
            default: {
                // Positions act like two bits, with the low bit for the fourth icon and the high
                // bit for the third. For example, 1 shows only the fourth icon, 2 only the third,
                // and 3 (binary 11) shows both. Positions above 3 leave both icons as they were.
                switch (i) {
                    case 0:
                        activity.binding.iconThird.setVisibility(View.GONE);
                        activity.binding.iconFourth.setVisibility(View.GONE);
                        break;
                    case 1:
                        activity.binding.iconThird.setVisibility(View.GONE);
                        activity.binding.iconFourth.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        activity.binding.iconThird.setVisibility(View.VISIBLE);
                        activity.binding.iconFourth.setVisibility(View.GONE);
                        break;
                    case 3:
                        activity.binding.iconThird.setVisibility(View.VISIBLE);
                        activity.binding.iconFourth.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // No mode reacts to an empty selection, so the icons keep their last state.
        switch (mode) {
            default: break;
        }
    }

    private final void onRotationNothingSelected(AdapterView adapterView) {}
    private final void onIconsNothingSelected(AdapterView adapterView) {}
}
