/*
 * Forwards a tap on a submitted project row to the adapter's tag, cast to OrderActionListener,
 * together with that row's project and an action code taken from kind. The tag must implement
 * OrderActionListener, or the cast throws ClassCastException at click time.
 */
package app.adapter;

import android.view.View;

import app.order.OrderActionListener;

import com.pelbenix.cutclick.Model.WebService.SubmittedProjectModel;

public final class SubmittedProjectClickListener4 implements View.OnClickListener {
    public final int kind;
    public final SubmittedProjectsAdapter2 owner;
    public final SubmittedProjectModel project;

    public SubmittedProjectClickListener4(SubmittedProjectsAdapter2 submittedProjectsAdapter2, SubmittedProjectModel submittedProjectModel, int kind) {
        this.kind = kind;
        this.owner = submittedProjectsAdapter2;
        this.project = submittedProjectModel;
    }

    @Override
    public final void onClick(View view) {
        // Kind maps to the code in reverse: 0 sends 3, 1 sends 2, 2 sends 1, and any other kind
        // sends 0.
        switch (this.kind) {
            case 0:
                ((OrderActionListener) this.owner.tag).onProjectAction(this.project, 3);
                return;
            case 1:
                ((OrderActionListener) this.owner.tag).onProjectAction(this.project, 2);
                return;
            case 2:
                ((OrderActionListener) this.owner.tag).onProjectAction(this.project, 1);
                return;
            default:
                ((OrderActionListener) this.owner.tag).onProjectAction(this.project, 0);
                return;
        }
    }
}
