/*
 * Declares the server endpoints as a Retrofit interface; ApiClientProvider turns it into a proxy
 * whose methods each return an unexecuted Call to run synchronously or enqueue. Paths are resolved
 * relative to the base URL set there. GET methods send their parameters as @Query values in the
 * URL, @FormUrlEncoded POST methods send @Field pairs in a form body, and the two @Body methods
 * send a ProjectSendData serialized by the Gson converter. Replies are parsed into the listed
 * response classes by that same converter.
 */
package network;

import com.pelbenix.cutclick.Model.App.DatabaseResponse;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetailResponse;
import com.pelbenix.cutclick.Model.WebService.AppSettingResponse;
import com.pelbenix.cutclick.Model.WebService.CalculatePlanResponse;
import com.pelbenix.cutclick.Model.WebService.CompanyDetailResponse;
import com.pelbenix.cutclick.Model.WebService.ComputeProjectResponse;
import com.pelbenix.cutclick.Model.WebService.FactorResponse;
import com.pelbenix.cutclick.Model.WebService.NotificationResponse;
import com.pelbenix.cutclick.Model.WebService.PaymentResponse;
import com.pelbenix.cutclick.Model.WebService.PlanResponse;
import com.pelbenix.cutclick.Model.WebService.ProjectFormLinkResponse;
import com.pelbenix.cutclick.Model.WebService.ProjectSendData;
import com.pelbenix.cutclick.Model.WebService.ProjectStatusResponse;
import com.pelbenix.cutclick.Model.WebService.SendProjectResponse;
import com.pelbenix.cutclick.Model.WebService.ServerResponse;
import com.pelbenix.cutclick.Model.WebService.SliderResponse;
import com.pelbenix.cutclick.Model.WebService.SubmittedProjectResponse;
import com.pelbenix.cutclick.Model.WebService.SupportMessageResponse;
import com.pelbenix.cutclick.Model.WebService.SupportSubjectResponse;
import com.pelbenix.cutclick.Model.WebService.TokenResponse;
import com.pelbenix.cutclick.Model.WebService.UserResponse;
import com.pelbenix.cutclick.Model.WebService.UserShareResponse;
import com.pelbenix.cutclick.Model.WebService.VoteResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A Call can be executed only once; clone it to repeat a request.
 */
public interface ApiService {

    @GET("getSubjects")
    Call<SupportSubjectResponse> getSubjects();

    /**
     * app goes out as a plain string query value; Retrofit leaves a null String query parameter
     * out of the URL.
     */
    @GET("getProjectPlan")
    Call<PlanResponse> getProjectPlan(@Query("user_id") int user_id,
                                      @Query("app") String app

    );

    /**
     * Values become decimal text in the query string, e.g. user 7, status 2, page 1 gives
     * getProjects?user_id=7&status_id=2&page=1.
     */
    @GET("getProjects")
    Call<SubmittedProjectResponse> getSubmittedProjects(
            @Query("user_id") int user_id,
            @Query("status_id") int status_id,
            @Query("page") int page
    );

    @POST("doneProject")
    Call<ServerResponse> doneProject(@Query("user_id") int user_id, @Query("project_id") int project_id);

    @GET("getAllNotification")
    Call<NotificationResponse> getNotifications(@Query("user_id") int user_id,
                                                @Query("status") int status,
                                                @Query("page") int page
    );

    @GET("getFactors")
    Call<FactorResponse> getFactors(@Query("user_id") int user_id, @Query("page") int page, @Query("app") String app);

    /**
     * The Java parameter is called plan_id, but its value is sent under the form key plan_day.
     */
    @FormUrlEncoded
    @POST("calculatePlanPrice")
    Call<CalculatePlanResponse> calculatePlanPrice(@Field("user_id") int user_id, @Field("plan_day") int plan_id);

    @GET("getCompaniesDetails")
    Call<CompanyDetailResponse> getCompanyDetails(@Query("companies_id") int companies_id);

    @FormUrlEncoded
    @POST("login")
    Call<UserResponse> login (@Field("mobile") String mobile, @Field("token") String token, @Field("app") String app);

    /**
     * verify is sent as a String, so the code's characters, leading zeros included, go out exactly
     * as given.
     */
    @FormUrlEncoded
    @POST("verify")
    Call<UserResponse> verifyUser (@Field("user_id") int user_id, @Field("verify") String verify);

    @GET("getUserInfo")
    Call<UserShareResponse> getUserInfo(@Query("user_id") int user_id, @Query("mobile") String mobile);


    @GET("getSlider")
    Call<SliderResponse> getSlider(@Query("user_id") int user_id, @Query("app") String app);

    @GET("getQuestion")
    Call<VoteResponse> getQuestion();

    /**
     * All three ids are ints sent as form fields; the reply uses the same VoteResponse type that
     * getQuestion returns.
     */
    @FormUrlEncoded
    @POST("saveSurvey")
    Call<VoteResponse> saveSurvey(@Field("user_id") int user_id, @Field("survey_id") int survey_id, @Field("survey_option_id") int survey_option_id);

    @FormUrlEncoded
    @POST("saveToken")
    Call<ServerResponse> saveToken(@Field("user_id") int user_id, @Field("token") String token);

    @GET("getUser")
    Call<UserResponse> getUser(@Query("user_id") int user_id);


    @GET("getPayments")
    Call<PaymentResponse> getPayments(@Query("user_id") int user_id, @Query("page") int page, @Query("app") String app);


    /**
     * Path starts with a capital letter and is sent exactly as written; type is free text passed
     * through as-is.
     */
    @FormUrlEncoded
    @POST("StoreSupport")
    Call<ServerResponse> storeSupport(
            @Field("subject_id") int subject_id,
            @Field("user_id") int user_id,
            @Field("title") String title,
            @Field("description") String description,
            @Field("type") String type
    );


    /**
     * state_id is an int while companies_code and inviter_phone_number are strings; Retrofit omits
     * a null String field from the form body.
     */
    @FormUrlEncoded
    @POST("updateProfile")
    Call<UserResponse> updateProfile(
            @Field("user_id") int user_id,
            @Field("name") String name,
            @Field("family") String family,
            @Field("state_id") int state_id,
            @Field("companies_code") String companies_code,
            @Field("inviter_phone_number") String inviter_phone_number

    );


    @GET("getSupportMessage")
    Call<SupportMessageResponse> getSupportMessages(@Query("user_id") int user_id, @Query("page") int page);


    /**
     * Same two form fields as cancelProject below; only the path differs.
     */
    @FormUrlEncoded
    @POST("userConfirmProject")
    Call<ServerResponse> confirmProject(@Field("user_id") int user_id, @Field("project_id") int project_id);


    @FormUrlEncoded
    @POST("userCancelProject")
    Call<ServerResponse> cancelProject(@Field("user_id") int user_id, @Field("project_id") int project_id);


    /**
     * The whole ProjectSendData is written as the JSON request body by the Gson converter.
     */
    @POST("ComputeProjectPrice")
    Call<ComputeProjectResponse> computeProjectPrice(@Body ProjectSendData data);

    /**
     * Everything, the boolean unit_submit included, goes in the query string, where the boolean is
     * written as true or false.
     */
    @POST("planUserPayment")
    Call<ServerResponse> planUserPayment(
            @Query("user_id") int user_id,
            @Query("project_id") int project_id,
            @Query("unit_submit") boolean unit_submit,
            @Query("app") String app
    );



    /**
     * Combines a JSON body built from ProjectSendData with three query values in the URL; the path
     * name differs from the method name.
     */
    @POST("importProjectWithPlate")
    Call<SendProjectResponse> importProject(
            @Body ProjectSendData data,
            @Query("server_id") int server_id,
            @Query("perform_type") int perform_type,
            @Query("app") String app);

    @GET("getProjectDataJson")
    Call<CloudProjectDetailResponse> getCloudProjectDetail(@Query("project_id") int project_id);

    /**
     * Returns the same type as getCloudProjectDetail but also sends user_id and uses a different
     * path.
     */
    @GET("getProjectDataDetailsJson")
    Call<CloudProjectDetailResponse> getProjectDataDetails(@Query("user_id") int user_id, @Query("project_id") int project_id);


    /**
     * Same response type as getCompanyDetails, looked up by a code string instead of a numeric id.
     */
    @GET("getCompaniesDetailsByCode")
    Call<CompanyDetailResponse> getCompanyDetailsByCode(@Query("companies_code") String companies_code);

    @GET("getStatusList")
    Call<ProjectStatusResponse> getStatusList(@Query("project_id") int project_id);


    @FormUrlEncoded
    @POST("generate_form_token")
    Call<TokenResponse> generateFormToken(@Field("user_id") int user_id);

    @GET("getLastUpdateApp")
    Call<AppSettingResponse> getLastUpdateApp(@Query("user_id") int user_id, @Query("app") String app);

    @GET("getDBInfo")
    Call<DatabaseResponse> getDatabaseInfo(@Query("user_id") int user_id, @Query("app") String app);


    /**
     * The form body holds only user_id.
     */
    @FormUrlEncoded
    @POST("visitNotification")
    Call<ServerResponse> visitNotification(@Field("user_id") int user_id);

    // Link that opens a form of the project outside the app (WebViewActivity's web, image and PDF buttons)
    @GET("getProjectFormLink")
    Call<ProjectFormLinkResponse> getProjectFormLink(@Query("user_id") int user_id,
                                                     @Query("project_id") int project_id,
                                                     @Query("form_type") String form_type,
                                                     @Query("type") String type,
                                                     @Query("token") String token);




}
