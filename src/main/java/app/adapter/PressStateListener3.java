/*
 * Task that, when run, sets the pressed state of the holder's root LinearLayout: group 0 presses
 * it and any other group releases it, so a pair of instances can show and then clear a press.
 */
package app.adapter;

import android.widget.LinearLayout;

import app.util.DownloadTask;

public final class PressStateListener3 implements DownloadTask {

    public final int group;

    public final SingleLayoutHolder holder;

    public PressStateListener3(SingleLayoutHolder holder, int group) {
        this.group = group;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (group) {
            case 0:
                ((LinearLayout) holder.binding.root).setPressed(true);
                break;
            default:
                ((LinearLayout) holder.binding.root).setPressed(false);
                break;
        }
    }
}
