/*
 * Logs the outcome of a Retrofit call that returns a ServerResponse: the status and message when a
 * body arrived, the HTTP code when none did, and the exception on failure.
 */
package api;

import android.util.Log;

import com.pelbenix.cutclick.Model.WebService.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback chosen by kind. Kind 6: the saveToken request of
 * MyFirebaseMessagingService.onNewToken, whose answer only goes to the log.
 */
public final class ApiCallback implements Callback<ServerResponse> {
    public final int kind;

    public ApiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
        // Retrofit gives a null body for a non-2xx answer, so only the code is logged then.
        ServerResponse body = response.body();
        if (body != null) {
            Log.i("MyFirebaseMsgService", "saveToken: " + body.getStatus() + " " + body.getMessage());
        } else {
            Log.i("MyFirebaseMsgService", "saveToken: HTTP " + response.code());
        }
    }

    @Override
    public void onFailure(Call<ServerResponse> call, Throwable t) {
        Log.e("MyFirebaseMsgService", "saveToken failed", t);
    }
}
