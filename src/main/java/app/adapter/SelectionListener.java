/*
 * ItemCheckListener calls this with the whole selection after each check change.
 */
package app.adapter;

import java.util.ArrayList;

public interface SelectionListener {
    void onSelectionChanged(ArrayList<Integer> selected);
}
