package network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelbenix.cutclick.Model.WebService.ExportAccountCartResponse;
import com.pelbenix.cutclick.Model.WebService.ExportFilesResponse;
import com.pelbenix.cutclick.Model.WebService.ProjectSendData;
import com.pelbenix.cutclick.Model.WebService.ServerResponse;
import com.pelbenix.cutclick.Model.WebService.TokenResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's client for the API calls that ApiService does not hold: the form-access check of the
 * submitted-projects list, the project-files export of OrderFragment, the account-statement export
 * of WalletFragment and the backup upload of ActionTask. Built like ApiClientProvider (the
 * RequestInterceptor header, 500-second timeouts, lenient Gson) on the same API base.
 */
public final class ApiClient {

    public static Service service;

    public static Service getService(Context context) {
        if (service == null) {
            service = retrofit(context).create(Service.class);
        }
        return service;
    }

    private static Retrofit retrofit;

    /**
     * The one Retrofit on the API base whose requests carry RequestInterceptor's header; also
     * used by CloudApiClient, so both share one HTTP client.
     */
    public static Retrofit retrofit(Context context) {
        if (retrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            builder.interceptors().add(new RequestInterceptor(context, 0));
            builder.connectTimeout(500L, TimeUnit.SECONDS);
            builder.readTimeout(500L, TimeUnit.SECONDS);
            builder.writeTimeout(500L, TimeUnit.SECONDS);
            Gson gsonConfig = new GsonBuilder().setLenient().create();
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApiHost.baseUrl("https://api.example/api/v2/"))
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create(gsonConfig))
                    .build();
        }
        return retrofit;
    }

    /**
     * The endpoints, named as their callers call them.
     */
    public interface Service {

        @FormUrlEncoded
        @POST("checkUserAccess")
        Call<TokenResponse> checkUserAccess(@Field("user_id") int user_id);

        @GET("getProjectDetail")
        Call<ExportFilesResponse> getProjectDetail(@Query("user_id") int user_id,
                                                   @Query("project_id") int project_id,
                                                   @Query("form_type") int form_type,
                                                   @Query("app") String app);

        @FormUrlEncoded
        @POST("submitRequest")
        Call<ExportAccountCartResponse> submitRequest(@Field("user_id") int user_id);

        @POST("uploadProjects")
        Call<ServerResponse> uploadProjects(@Body List<ProjectSendData> projects);
    }
}
