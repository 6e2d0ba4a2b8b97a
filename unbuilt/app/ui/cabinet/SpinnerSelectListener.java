/*
 * Out of the build: lines moved unchanged from
 * src/main/java/app/ui/cabinet/SpinnerSelectListener.java.
 * Holds: the library kind (every mode but 0, the default branches of onItemSelected and
 * onNothingSelected) and showListSelection with the imports only it used. It is AppCompat's
 * ListPopupWindow item-selected listener (unhides the DropDownListView's list selection).
 * Why: it reads ListPopupWindow.mDropDownList and calls DropDownListView.setListSelectionHidden;
 * both are package-private in androidx.appcompat (DropDownListView is not a public class), so it
 * cannot compile against the real library, which already holds this listener. Only library code
 * constructs this mode; the app builds SpinnerSelectListener with mode 0 only
 * (PlatePvcClickListener), which stays in src/main/java.
 */
package app.ui.cabinet;

import android.widget.AdapterView;

import app.widget.DropDownList;
import app.widget.PopupList;

public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    // ---- onItemSelected, library default branch
            default:
                showListSelection(position);
                break;

    // ---- onNothingSelected, library default branch
            default:
                break;

    private void showListSelection(int position) {
        // INVALID_POSITION is ignored, and a null dropDownList is skipped, so only a real
        // selection unhides the list selection.
        if (position != AdapterView.INVALID_POSITION) {
            DropDownList dropDownList = ((PopupList) target).dropDownList;
            if (dropDownList != null) {
                dropDownList.setListSelectionHidden(false);
            }
        }
    }
}
