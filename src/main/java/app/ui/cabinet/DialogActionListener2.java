package app.ui.cabinet;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import app.order.ProjectCallbacks;

/**
 * Actions 0 and 1 both dismiss owner.secondary, which must be a Dialog. Any other value opens the
 * system downloads screen from owner.primary, which must be an AppCompatActivity.
 */
public final class DialogActionListener2 implements View.OnClickListener {
    public final int action;
    public final ProjectCallbacks owner;

    public DialogActionListener2(ProjectCallbacks owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ((Dialog) owner.secondary).dismiss();
                return;
            }
            case 1: {
                ((Dialog) owner.secondary).dismiss();
                return;
            }
            default: {
                Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                ((AppCompatActivity) owner.primary).startActivity(intent);
                return;
            }
        }
    }
}
