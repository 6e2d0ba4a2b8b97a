/*
 * Task whose run sets the pressed state of the owner holder's icon layout: pressed for mode 0,
 * released for any other mode.
 */
package app.adapter;

import android.widget.LinearLayout;

import app.util.DownloadTask;

public final class PressStateListener implements DownloadTask {
    public final int mode;
    /**
     * The holder's views must already be assigned when run is called, because run reads the icon
     * from them.
     */
    public final CardViewHolder owner;

    public PressStateListener(CardViewHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((LinearLayout) owner.views.icon).setPressed(true);
                return;
            default:
                ((LinearLayout) owner.views.icon).setPressed(false);
        }
    }
}
