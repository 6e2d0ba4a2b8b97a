/*
 * Sets the pressed state of a compact row's container when run: a pressed value of 0 presses the
 * container, and any other value releases it.
 */
package app.adapter;

import android.widget.LinearLayout;

import app.util.DownloadTask;

public final class PressStateListener4 implements DownloadTask {
    public final CompactViewHolder holder;
    public final int pressed;

    public PressStateListener4(CompactViewHolder compactViewHolder, int pressed) {
        this.pressed = pressed;
        this.holder = compactViewHolder;
    }

    @Override
    public final void run() {
        switch (this.pressed) {
            case 0:
                ((LinearLayout) this.holder.binding.container).setPressed(true);
                return;
            default:
                ((LinearLayout) this.holder.binding.container).setPressed(false);
                return;
        }
    }
}
