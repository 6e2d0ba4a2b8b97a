/*
 * Handles ProjectIconPicker buttons. Action 0 dismisses its dialog. Action 1 passes the nameInput
 * text, and any other action the phoneInput text, to a new Dispatcher together with a fixed
 * message and an ActionCallback built with 6 or 5 respectively.
 */
package app.ui.cabinet;

import android.view.View;

import app.callback.ActionCallback;
import app.dispatch.Dispatcher;

public final class UnitDialogClickListener implements View.OnClickListener {
    public final ProjectIconPicker owner;
    public final int action;

    public UnitDialogClickListener(ProjectIconPicker owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                owner.dialog.dismiss();
                break;
            case 1: {
                ProjectIconPicker builder = owner;
                new Dispatcher(builder.activity, builder.binding.nameInput.getText().toString(), "به زودی در دسترس خواهد گرفت", new ActionCallback(6));
                break;
            }
            default: {
                ProjectIconPicker builder = owner;
                new Dispatcher(builder.activity, builder.binding.phoneInput.getText().toString(), "به زودی در دسترس خواهد گرفت", new ActionCallback(5));
            }
        }
    }
}
