/*
 * Handles the Retrofit reply to a project-detail request for the ReportFragment held in target. A
 * failure or an unsuccessful reply dismisses the fragment's progress dialog and shows an error
 * alert. A successful reply with body status 1 takes the first entry of its data list. If ready is
 * set and variant is not 10, that entry is processed on a fresh background HandlerThread;
 * otherwise it goes to ReportFragment.applyProjectDetail together with variant.
 */
package app.sync;

import app.action.ActionTask;

import app.order.ActivityMessageHandler;
import app.order.ReportFragment;
import app.plate.optimize.PlateOptimizeTask;
import app.util.UiHelper;

import android.os.Handler;
import android.os.HandlerThread;

import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetail;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetailResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProjectDetailCallback implements Callback<CloudProjectDetailResponse> {
    /**
     * Typed Object but cast to ReportFragment in both callbacks; it is final and set only by the
     * constructor, which takes a ReportFragment.
     */
    public final Object target;
    public boolean ready;
    public int variant;

    @Override
    public void onFailure(Call<CloudProjectDetailResponse> call, Throwable t) {
        ReportFragment reportFragment = (ReportFragment) this.target;
        reportFragment.progressDialog.dismiss();
        // The dialog is dismissed before this check, so it closes even for a cancelled call, which
        // shows no alert.
        if (call.isCanceled()) {
            return;
        }
        UiHelper.showErrorAlert(reportFragment.getActivity(), "خطا در برقراری ارتباط با سرور");
    }

    @Override
    public void onResponse(Call<CloudProjectDetailResponse> call, Response<CloudProjectDetailResponse> response) {
        int i = this.variant;
        ReportFragment reportFragment = (ReportFragment) this.target;
        CloudProjectDetail cloudProjectDetail;
        if (response.code() == 403) {
            reportFragment.requireActivity();
            int defaultValue = CutClickApp.DEFAULT_VALUE;
            reportFragment.progressDialog.dismiss();
        }
        // Only status 1 counts as success and only index 0 of the data list is used. Status 0
        // falls to the next branch, which shows the server's own message; anything else, including
        // a null body, gets the generic alert.
        if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 1) {
            cloudProjectDetail = response.body().getData().get(0);

            if (this.ready && i != 10) {
                reportFragment.projectTitle = cloudProjectDetail.getTitle().trim();
                CutClickApp.deleteProjectFolder(reportFragment.projectTitle);
                // Any earlier optimize thread is quit and interrupted before a new one replaces
                // it, so repeated replies don't leave older loopers running.
                HandlerThread handlerThread = reportFragment.handlerThread;
                if (handlerThread != null) {
                    handlerThread.quit();
                    reportFragment.handlerThread.interrupt();
                }
                reportFragment.handlerThread = new HandlerThread("Optimize");
                reportFragment.handlerThread.start();
                // The handler is bound to the new thread's looper, so the posted PlateOptimizeTask
                // runs off the main thread. The same handler goes to the ActionTask set as the
                // dialog's cancel action. The progress dialog is not dismissed on this path.
                Handler handler = new ActivityMessageHandler(reportFragment, reportFragment.handlerThread.getLooper(), cloudProjectDetail, 1);
                handler.post(new PlateOptimizeTask(reportFragment, cloudProjectDetail, handler, 2));
                reportFragment.progressDialog.cancelAction = new ActionTask(reportFragment, 4, handler);
                return;
            }

            // Reached when ready is false or variant is 10; this path does not dismiss the dialog
            // either.
            ReportFragment.applyProjectDetail(reportFragment, cloudProjectDetail, i);
            return;
        }
        if (response.body() != null && response.body().getStatus() == 0) {
            UiHelper.showErrorAlert(reportFragment.getActivity(), response.body().getMessage());
            reportFragment.progressDialog.dismiss();
            return;
        }
        UiHelper.showErrorAlert(reportFragment.getActivity(), "مشکلی پیش آمده است لطفا مجددا تلاش کنید");
        reportFragment.progressDialog.dismiss();
    }

    public ProjectDetailCallback(ReportFragment reportFragment, boolean ready, int variant) {
        this.target = reportFragment;
        this.ready = ready;
        this.variant = variant;
    }

}
