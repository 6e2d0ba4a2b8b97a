package app.cloud;

import android.content.Context;

import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetailResponse;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectResponse;
import com.pelbenix.cutclick.Model.Cloud.CloudStoreResponse;
import com.pelbenix.cutclick.Model.WebService.ExportFilesResponse;
import com.pelbenix.cutclick.Model.WebService.ProjectSendData;
import com.pelbenix.cutclick.Model.WebService.ServerResponse;

import java.util.List;

import network.ApiClient;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The client of the user's cloud copies of projects: ProjectOrderFragment stores a project and
 * pages the cloud list, CloudProjectMenuHandler imports or removes a copy, ReportFragment exports
 * a project's files, TaskHandler backs all projects up. Built on ApiClient's Retrofit.
 */
public final class CloudApiClient {

    public static Service api;

    public static Service getApi(Context context) {
        if (api == null) {
            api = ApiClient.retrofit(context).create(Service.class);
        }
        return api;
    }

    /**
     * The endpoints, named as their callers call them.
     */
    public interface Service {

        /** Stores the project as a cloud copy; the reply's data is the copy's cloud id. */
        @POST("sendProject")
        Call<CloudStoreResponse> sendProject(@Body ProjectSendData data, @Query("cloud_id") int cloud_id);

        @GET("getOrders")
        Call<CloudProjectResponse> getOrders(@Query("user_id") int user_id,
                                             @Query("page") int page,
                                             @Query("limit") int limit);

        /** Answers the cloud copy's full detail, which CloudProjectMenuHandler imports. */
        @GET("deleteProject")
        Call<CloudProjectDetailResponse> deleteProject(@Query("project_id") int project_id);

        /** Removes the cloud copy. */
        @FormUrlEncoded
        @POST("storeProject")
        Call<ServerResponse> storeProject(@Field("project_id") int project_id);

        @POST("sendProjects")
        Call<ServerResponse> sendProjects(@Body List<ProjectSendData> projects);

        @GET("loadProject")
        Call<ExportFilesResponse> loadProject(@Query("user_id") int user_id,
                                              @Query("project_id") int project_id,
                                              @Query("form_type") int form_type,
                                              @Query("app") String app);
    }
}
