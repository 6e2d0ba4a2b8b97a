/*
 * Spinner listener that, in mode 0, updates a dialog's binding from the selected position. Other
 * modes and the nothing-selected callback do nothing. Positions 0 and 1 hide view5 and write a
 * fixed text into view4. Any later position shows view5 and writes the same text as position 0.
 */
package app.ui.cabinet;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import app.binding.cloud.CloudProjectBinding;
import app.binding.project.ShimmerCardBinding;
import com.google.android.material.textfield.TextInputEditText;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final Object target;
    /**
     * Only 0 has a branch, so any other value makes both callbacks no-ops.
     */
    public final int mode;

    public SpinnerSelectListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                applyColorSelection(position);
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        switch (mode) {
            case 0:
                break;
        }
    }

    private void applyColorSelection(int position) {
        CloudProjectBinding dialog = (CloudProjectBinding) target;
        // Position 0 and positions 2 and up write the same text into view4 and differ only in
        // whether view5 is shown. Position 1 writes a different text.
        if (position == 0) {
            ((LinearLayout) ((ShimmerCardBinding) dialog.binding).view5).setVisibility(View.GONE);
            ((TextInputEditText) ((ShimmerCardBinding) dialog.binding).view4).setText("\u0647\u0645\u0631\u0646\u06af");
            return;
        }
        if (position == 1) {
            ((LinearLayout) ((ShimmerCardBinding) dialog.binding).view5).setVisibility(View.GONE);
            ((TextInputEditText) ((ShimmerCardBinding) dialog.binding).view4).setText("\u0633\u0641\u06cc\u062f");
        } else {
            ((LinearLayout) ((ShimmerCardBinding) dialog.binding).view5).setVisibility(View.VISIBLE);
            ((TextInputEditText) ((ShimmerCardBinding) dialog.binding).view4).setText("\u0647\u0645\u0631\u0646\u06af");
        }
    }
}
