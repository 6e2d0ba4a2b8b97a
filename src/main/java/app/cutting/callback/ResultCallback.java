package app.cutting.callback;

import android.util.Log;

import app.cutting.layout.CutGroup;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback chosen by kind. Kind 3 receives the layout a CutSolver worked out (CuttingTask,
 * PlateOptimizeTask, KeyClickListener3) and keeps it in groups; kind 18 is the Retrofit callback of
 * ProjectSendCallback's registerProject call and logs the server's reply.
 */
public final class ResultCallback implements Callback {
    public final int kind;
    /** The last layout delivered to kind 3, one CutGroup per used sheet. */
    public List<CutGroup> groups;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    public void onResult(List<CutGroup> groups) {
        this.groups = groups;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.i("RemoteClient", "registerProject: " + response.code());
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Log.e("RemoteClient", "registerProject: ", t);
    }
}
