package listener;

import android.util.SparseArray;
import android.view.View;

/**
 * Handles a key of MyKeyboard. keyValues maps each key's view id to the text it types.
 */
public interface ItemActionListener {
    void onKeyClick(View view, SparseArray keyValues);
}
