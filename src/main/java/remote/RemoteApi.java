package remote;

import com.pelbenix.cutclick.Model.WebService.ServerResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The endpoint of the app's second Retrofit client (RemoteClient.api, base https://api.example/):
 * ProjectSendCallback registers a project the server accepted under its server id.
 */
public interface RemoteApi {

    @FormUrlEncoded
    @POST("registerProject")
    Call<ServerResponse> registerProject(@Field("server_id") int server_id,
                                         @Field("user_id") int user_id,
                                         @Field("app") String app);
}
