/*
 * Plain mutable holder for a dialog and its activity, label and view binding, plus a state flag
 * that FieldTextWatcher reads and resets.
 */
package app.ui.cabinet;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import app.binding.detail.DetailBinding;

public final class DialogHolder2 {
    public AppCompatActivity activity;
    public String label;
    public int state;
    public DetailBinding views;
    public Dialog dialog;
}
