/*
 * Click handler for a submitted project row. Depending on the action type, it either opens a
 * MultiTypeHolder for the project at once or first sends an access check for the stored user and
 * hands the reply to a FormOpenCallback, together with the project id and a follow-up code. Every
 * branch casts the adapter's context to AppCompatActivity, so that context must be one.
 */
package app.adapter;

import android.view.View;

import com.pelbenix.cutclick.Model.WebService.SubmittedProjectModel;
import com.pelbenix.cutclick.Utils.CutClickApp;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.MultiTypeHolder;

import network.ApiClient;

public final class SubmittedProjectClickListener implements View.OnClickListener {
    public final MultiViewAdapter adapter;
    public final SubmittedProjectModel model;
    public final int actionType;

    public SubmittedProjectClickListener(MultiViewAdapter adapter, SubmittedProjectModel model, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 and 2 queue the access check with code 1, type 1 skips the network call, and any
        // other type queues it with code 0.
        switch(this.actionType) {
            case 0:
                int id = this.model.getId();

                AppCompatActivity activity = (AppCompatActivity) this.adapter.context;
                // The user id is read from the "user_id" int preference on every click, so the
                // check always uses the currently stored value.
                ApiClient.getService(activity).checkUserAccess(CutClickApp.getIntPref(activity, "user_id"))
                        .enqueue(new FormOpenCallback(this.adapter, id, 1));
                break;
            case 1:
                new MultiTypeHolder((AppCompatActivity) this.adapter.context, this.model.getId());
                break;
            case 2:
                id = this.model.getId();

                AppCompatActivity activity2 = (AppCompatActivity) this.adapter.context;
                ApiClient.getService(activity2).checkUserAccess(CutClickApp.getIntPref(activity2, "user_id"))
                        .enqueue(new FormOpenCallback(this.adapter, id, 1));
                break;
            default:
                id = this.model.getId();

                AppCompatActivity activity3 = (AppCompatActivity) this.adapter.context;
                ApiClient.getService(activity3).checkUserAccess(CutClickApp.getIntPref(activity3, "user_id"))
                        .enqueue(new FormOpenCallback(this.adapter, id, 0));
                break;
        }
    }
}
