package app.ui.cabinet;

import android.view.View;

/**
 * Buttons of PlatePickerFragment: action 0 closes the picker, any other action hands the selected
 * project plate to the picker's handler and closes it.
 */
public final class PartCheckedListener implements View.OnClickListener {
    public final int action;
    public final PlatePickerFragment fragment;

    public PartCheckedListener(PlatePickerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                this.fragment.adapter.onItemClick(this.fragment.selectedIndex);
                this.fragment.dismiss();
                return;
        }
    }
}
