/*
 * Callback for showing a given Dialog with five strings, two ints and a list.
 */
package app.ui.cabinet;

import android.app.Dialog;

import java.util.ArrayList;

public interface PaymentDialogCallback {
    void showDialog(Dialog dialog, String str, String str2, String str3, String str4, int i, ArrayList arrayList, int i2, String str5);
}
