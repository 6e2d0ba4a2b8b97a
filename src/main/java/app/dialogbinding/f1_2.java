package app.dialogbinding;

import android.view.View;

/**
 * View binding of the accounting entry dialog of G.d_2 kind 2 (expense, receipt and invoice):
 * action details (g), amount input (h), confirm button (i), description input (j), expense input
 * (k), details layout (l) and main details (m). EditorActionListener2 presses i on the done key.
 */
public final class f1_2 {
    public View g, h, i, j, k, l, m;
}
