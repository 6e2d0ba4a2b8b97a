/*
 * Sets the pressed state of a project row's container when run. Mode 0 presses it and any other
 * mode releases it, so two instances with modes 0 and 1 act as a press and release pair.
 */
package app.adapter;

import app.util.DownloadTask;

public final class PressStateListener2 implements DownloadTask {
    public final int mode;
    public final ProjectViewHolder holder;

    public PressStateListener2(ProjectViewHolder projectViewHolder, int i) {
        this.mode = i;
        this.holder = projectViewHolder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.holder.binding.container.setPressed(true);
                return;
            default:
                this.holder.binding.container.setPressed(false);
                return;
        }
    }
}
