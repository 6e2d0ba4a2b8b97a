/*
 * Handles the Retrofit reply for one of two cloud calls on a project, chosen by mode: mode 0 goes
 * to the remove handlers and any other value goes to the store handlers. On a store reply with
 * status 1, cloudId and the response data go to updateProjectCloudId, and the owner's project list
 * reloads. On a remove reply with status 1, every projects row whose cloud_id equals cloudId is
 * reset to 0. Status 0 shows the server's message and any other outcome shows a fixed error text.
 */
package app.order;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelbenix.cutclick.Model.Cloud.CloudStoreResponse;
import com.pelbenix.cutclick.Model.WebService.ServerResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;

import app.util.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CloudStoreCallback implements Callback {
    /**
     * In store mode this is passed with the returned data to updateProjectCloudId; in remove mode
     * it is the cloud_id value whose rows are cleared.
     */
    public final int cloudId;
    /**
     * 0 selects remove handling; every other value, negatives included, selects store handling.
     */
    public final int mode;
    public final ProjectOrderFragment owner;

    public CloudStoreCallback(ProjectOrderFragment owner, int cloudId, int i) {
        this.mode = i;
        this.owner = owner;
        this.cloudId = cloudId;
    }

    /**
     * Transport failure of the store call: it alerts, hides binding.l as the store response path
     * also does, and logs the throwable.
     */
    private final void onStoreFailure(Call call, Throwable th) {
        ProjectOrderFragment projectOrderFragment = this.owner;
        UiHelper.showErrorAlert(projectOrderFragment.context, "خطا در برقراری ارتباط با سرور");
        ((RelativeLayout) projectOrderFragment.binding.l).setVisibility(View.GONE);
        Log.i("AAA", "onFailure: " + th);
    }

    /**
     * A remove failure only alerts and changes no view.
     */
    private final void onRemoveFailure(Call call, Throwable th) {
        UiHelper.showErrorAlert(this.owner.context, "مشکلی پیش آمده است، لطفا دوباره تلاش کنید");
    }

    private final void onStoreResponse(Call call, Response response) {
        ProjectOrderFragment projectOrderFragment = this.owner;
        int i = this.cloudId;
        if (response.code() == 403) {
            projectOrderFragment.requireActivity();
            int defaultValue = CutClickApp.DEFAULT_VALUE;
        }
        // Status 1 counts as success only with a 2xx code and a non-null body. The list reloads
        // after the update so it shows the stored value.
        if (response.isSuccessful() && response.body() != null && ((CloudStoreResponse) response.body()).getStatus() == 1) {
            UiHelper.showSuccessAlert(projectOrderFragment.context, ((CloudStoreResponse) response.body()).getMessage());
            projectOrderFragment.cabinetRepository.updateProjectCloudId(i, ((CloudStoreResponse) response.body()).getData());
            projectOrderFragment.initProjectList();
        } else if (response.isSuccessful() && response.body() != null && ((CloudStoreResponse) response.body()).getStatus() == 0) {
            UiHelper.showErrorAlert(projectOrderFragment.context, ((CloudStoreResponse) response.body()).getMessage());
        } else {
            UiHelper.showErrorAlert(projectOrderFragment.context, "مشکلی پیش آمده است، لطفا دوباره تلاش کنید");
        }
        ((RelativeLayout) projectOrderFragment.binding.l).setVisibility(View.GONE);
    }

    private final void onRemoveResponse(Call call, Response response) {
        if (response.code() == 403) {
            this.owner.requireActivity();
            int defaultValue = CutClickApp.DEFAULT_VALUE;
        }
        boolean isSuccessful = response.isSuccessful();
        ProjectOrderFragment projectOrderFragment = this.owner;
        if (isSuccessful && response.body() != null && ((ServerResponse) response.body()).getStatus() == 1) {
            UiHelper.showSuccessAlert(projectOrderFragment.context, ((ServerResponse) response.body()).getMessage());
            SQLiteDatabase writableDatabase = projectOrderFragment.cabinetRepository.getWritableDatabase();
            int i = this.cloudId;
            ContentValues contentValues = new ContentValues();
            // Writing 0 into cloud_id for each row matching cloudId detaches those projects from
            // the cloud entry in local storage.
            contentValues.put("cloud_id", Integer.valueOf(0));
            writableDatabase.update("projects", contentValues, "cloud_id = " + i, null);
            projectOrderFragment.initProjectList();
            // Returns early so the error alerts below are skipped.
            return;
        }
        // A 2xx reply with status 0 shows the server's own message. A failed code, a null body or
        // any other status shows the fixed retry text.
        if (response.isSuccessful() && response.body() != null && ((ServerResponse) response.body()).getStatus() == 0) {
            UiHelper.showErrorAlert(projectOrderFragment.context, ((ServerResponse) response.body()).getMessage());
        } else {
            UiHelper.showErrorAlert(projectOrderFragment.context, "مشکلی پیش آمده است، لطفا دوباره تلاش کنید");
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // Routes the transport failure by mode, the same way onResponse routes replies.
        switch (this.mode) {
            case 0:
                onRemoveFailure(call, th);
                return;
            default:
                onStoreFailure(call, th);
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0:
                onRemoveResponse(call, response);
                return;
            default:
                onStoreResponse(call, response);
                return;
        }
    }
}
