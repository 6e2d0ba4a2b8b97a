package support;

import android.util.Log;

import com.pelbenix.cutclick.Model.WebService.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the push token upload (ApiService.saveToken) that MainCallbacks sends when Firebase
 * reports a new token. The app does not act on the answer; it only logs it.
 */
public final class EmojiConfigHolder implements Callback<ServerResponse> {

    @Override
    public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
        Log.d("AAA", "saveToken => " + response.code());
    }

    @Override
    public void onFailure(Call<ServerResponse> call, Throwable t) {
        Log.d("AAA", "saveToken failed => " + t.getMessage());
    }
}
