/*
 * Sends a project menu choice to ProjectMenuHandler.handleAction, together with the dialog from
 * the holder's secondary slot and the project the listener was built for. The index maps to an
 * action code: 0 to 0, 1 to 1, 2 to 1, 3 to 2, 4 to 3, and any other index to 4. Indices 1 and 2
 * therefore trigger the same action.
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.view.View;

import com.pelbenix.cutclick.Model.App.ProjectModel;
import app.ui.MultiTypeHolder;
import app.order.ProjectMenuHandler;

public final class ProjectChoiceClickListener implements View.OnClickListener {
    public final int index;
    public final ProjectMenuHandler handler;
    public final MultiTypeHolder owner;
    public final ProjectModel project;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MultiTypeHolder multiTypeHolder = this.owner;
                // secondary must be a Dialog, or this cast throws ClassCastException. The dialog
                // is handed over, not dismissed, so closing it is up to the handler.
                this.handler.handleAction((Dialog) multiTypeHolder.secondary, this.project, 0);
                return;
            case 1:
                MultiTypeHolder multiTypeHolder2 = this.owner;
                this.handler.handleAction((Dialog) multiTypeHolder2.secondary, this.project, 1);
                return;
            case 2:
                MultiTypeHolder multiTypeHolder3 = this.owner;
                // Same action code as index 1, reached from a different view.
                this.handler.handleAction((Dialog) multiTypeHolder3.secondary, this.project, 1);
                return;
            case 3:
                MultiTypeHolder multiTypeHolder4 = this.owner;
                this.handler.handleAction((Dialog) multiTypeHolder4.secondary, this.project, 2);
                return;
            case 4:
                MultiTypeHolder multiTypeHolder5 = this.owner;
                this.handler.handleAction((Dialog) multiTypeHolder5.secondary, this.project, 3);
                return;
            default:
                MultiTypeHolder multiTypeHolder6 = this.owner;
                // Index 5 and every index outside 0 to 4, including negative ones, send code 4.
                this.handler.handleAction((Dialog) multiTypeHolder6.secondary, this.project, 4);
                return;
        }
    }

    /**
     * The project is captured here, so each menu built for a different project needs its own
     * listeners.
     */
    public ProjectChoiceClickListener(MultiTypeHolder multiTypeHolder, ProjectMenuHandler projectMenuHandler, ProjectModel projectModel, int index) {
        this.index = index;
        this.owner = multiTypeHolder;
        this.handler = projectMenuHandler;
        this.project = projectModel;
    }
}
