package app.ui.cabinet;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import G.d_2;

/**
 * Actions 0 and 1 both dismiss owner.context, which must be a Dialog. Any other value opens the
 * system downloads screen from owner.payload, which must be a BaseActivity.
 */
public final class DialogActionListener2 implements View.OnClickListener {
    public final int action;
    public final d_2 owner;

    public DialogActionListener2(d_2 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ((Dialog) owner.j).dismiss();
                return;
            }
            case 1: {
                ((Dialog) owner.j).dismiss();
                return;
            }
            default: {
                Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
                ((AppCompatActivity) owner.i).startActivity(intent);
                return;
            }
        }
    }
}
