/*
 * Click handler that passes a submitted project and an action code to the adapter's payload,
 * treated as an OrderActionListener.
 */
package app.adapter;

import android.view.View;

import app.order.OrderActionListener;
import com.pelbenix.cutclick.Model.WebService.SubmittedProjectModel;

public final class SubmittedProjectClickListener2 implements View.OnClickListener {

    /**
     * Action code sent on click: modes 0 and 1 pass through unchanged.
     */
    public final int mode;

    public final SubmittedProjectsAdapter adapter;

    /**
     * Project fixed when the listener is created; every click reports this same object.
     */
    public final SubmittedProjectModel project;

    public SubmittedProjectClickListener2(SubmittedProjectsAdapter adapter, SubmittedProjectModel project, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.project = project;
    }

    @Override
    public final void onClick(View view) {
        // adapter.payload is cast on every click. It must implement OrderActionListener, or the
        // click throws ClassCastException.
        switch (mode) {
            case 0:
                ((OrderActionListener) adapter.payload).onProjectAction(
                        project,
                        0
                );
                return;

            case 1:
                ((OrderActionListener) adapter.payload).onProjectAction(
                        project,
                        1
                );
                return;

            // Any mode other than 0 or 1, for example 5, reports action 2.
            default:
                ((OrderActionListener) adapter.payload).onProjectAction(
                        project,
                        2
                );
        }

    }
}
