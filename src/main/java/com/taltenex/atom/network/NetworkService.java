/*
 * Declares the Retrofit endpoints the app calls. Each method pairs an HTTP verb with a path
 * relative to the client's base URL and returns a Call that the caller runs. Request bodies are
 * raw RequestBody values that callers build, so their JSON keys are not fixed here. Replies are
 * parsed into model types or kept as raw ResponseBody. Several endpoints share a path but differ
 * in query keys or response type, so the method chosen decides how the same reply is parsed.
 */
package com.taltenex.atom.network;

import com.taltenex.atom.model.BranchResponse;
import com.taltenex.atom.model.PrivacyResponse;
import com.taltenex.atom.model.ResultResponse;
import com.taltenex.atom.model.account.Account;
import com.taltenex.atom.model.account.ConectaResponse;
import com.taltenex.atom.model.account.StripeResponse;
import com.taltenex.atom.model.account.WebPayResponse;
import com.taltenex.atom.model.classe.ClasseResponse;
import com.taltenex.atom.model.classe.FitnessClassResponse;
import com.taltenex.atom.model.device.DeviceResponse;
import com.taltenex.atom.model.feedback.FeedbackResponse;
import com.taltenex.atom.model.lessons.LessonsResponse;
import com.taltenex.atom.model.mylessons.MyLessonsResponse;
import com.taltenex.atom.model.news.NewsResponse;
import com.taltenex.atom.model.notificationv2.NotificationV2;
import com.taltenex.atom.model.plan.DataPlan;
import com.taltenex.atom.model.product.ProductResponse;
import com.taltenex.atom.model.productmembership.MembershipResponse;
import com.taltenex.atom.model.productsitem.ProductItemResponse;
import com.taltenex.atom.model.progress.ProgressResponse;
import com.taltenex.atom.model.record.RecordResponse;
import com.taltenex.atom.model.routine.RoutineResponse;
import com.taltenex.atom.model.scheduler.SchedulerResponse;
import com.taltenex.atom.model.score.ScoreResponse;
import com.taltenex.atom.model.scorev2.ScoreV2Response;
import com.taltenex.atom.model.wod.WorkoutResponse;
import com.taltenex.atom.model.wod.workout.WorkRecordResponse;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NetworkService {
    @GET("companies/terms-conditions-policies")
    Call<PrivacyResponse> fetchPrivacyTerms();

    @POST("conekta/create-checkout")
    Call<ConectaResponse> conekta(@Body RequestBody params);

    /**
     * The memberships path is queried by company here, while getMembershipById sends the same path
     * with the key id instead.
     */
    @GET("memberships")
    Call<MembershipResponse> getMembership(@Query("company") String id);

    @GET("memberships")
    Call<MembershipResponse> getMembershipById(@Query("id") String id);

    @POST("memberships/process-payment")
    Call<ResponseBody> savePaymentMemberships(@Body RequestBody params);

    @POST("payments")
    Call<ResponseBody> savePayment(@Body RequestBody params);

    @GET("products")
    Call<ProductItemResponse> getProductItem();

    @POST("products/process-payment")
    Call<ResponseBody> savePaymentItem(@Body RequestBody params);

    @GET("payments/pending/list")
    Call<ProductResponse> getProduct();

    @GET("payments/history")
    Call<ProductResponse> getAlreadyPayment();

    @POST("stripe/create")
    Call<StripeResponse> stripe(@Body RequestBody params);

    @POST("webpay/create")
    Call<WebPayResponse> webPay(@Body RequestBody params);

    /**
     * Retrofit leaves out any query parameter whose value is null, so a caller can omit date or
     * branch_id by passing null.
     */
    @GET("classes/list")
    Call<ClasseResponse> getClassesList(@Query("date") String date, @Query("branch_id") String branchId);

    /**
     * The lesson title is sent under the query key title.
     */
    @GET("classes/detail")
    Call<SchedulerResponse> fetchScheduler(@Query("title") String title);

    @POST("classes/assistance")
    Call<ResponseBody> inscription(@Body RequestBody jsonObject);

    /**
     *Cancel MyLesson
     */
    @HTTP(method = "DELETE", path = "classes/assistance", hasBody = true)
    Call<ResponseBody> cancelMyLesson(@Body RequestBody jsonObject);

    @GET("classes")
    Call<MyLessonsResponse> fetchMyLessons();

    @GET("fitness-classes/history")
    Call<MyLessonsResponse> getHistoryClass();

    /**
     * fetchAmrap, fethWorkouts and CatalogWorkouts all GET workouts; only CatalogWorkouts narrows
     * the result with type_cronometer.
     */
    @GET("workouts")
    Call<WorkoutResponse> fetchAmrap();

    @GET("workouts")
    Call<WorkoutResponse> fethWorkouts();

    @GET("workouts")
    Call<WorkoutResponse> CatalogWorkouts(@Query("type_cronometer") String type);

    /**
     * A POST to the same workouts path sends a result that the caller builds.
     */
    @POST("workouts")
    Call<ResponseBody> saveManualResult(@Body RequestBody lesson);

    @POST("wods/result/store")
    Call<ResultResponse> saveResult(@Body RequestBody jsonObject);

    @GET("wods/result/record")
    Call<RecordResponse> fetchRecord();

    /**
     * This uses the same classes/list path as getClassesList, but sends no query keys and parses
     * the reply as LessonsResponse.
     */
    @GET("classes/list")
    Call<LessonsResponse> fetchLessons();

    /**
     * This is the same endpoint as AtomService.getAccount, reached through whichever Retrofit
     * client builds this interface.
     */
    @GET("members/account")
    Call<Account> getProfile();

    @GET("companies/list")
    Call<BranchResponse> getBranchs();

    @GET("branches")
    Call<BranchResponse> getBranch();


    @POST("devices/store")
    Call<DeviceResponse> saveDeviceToken(@Body RequestBody registerDevice);

    @POST("devices/logout")
    Call<ResponseBody> setLogout(@Body RequestBody device);

    @POST("bands/results")
    Call<ResponseBody> saveSyncBand(@Body RequestBody sync);

    @GET("progress/record")
    Call<ProgressResponse> fetchProgress();

    @GET("workouts/list/results")
    Call<WorkRecordResponse> fetchRecordWorkout();

    @GET("news")
    Call<NewsResponse> getNews();

    /**
     * The class id fills the {id} path segment, and the request has no body.
     */
    @PUT("classes/{id}/assistance")
    Call<ResponseBody> updatePlace(@Path("id") String classId);

    @POST("members/checkin")
    Call<ResponseBody> checkin(@Body RequestBody jsonObject);

    @GET("nutritions/active")
    Call<DataPlan> fetchPlans(@Query("type") String type);

    @POST("fitness-waiting-list")
    Call<ResponseBody> fitnessWaitingList(@Body RequestBody jsonObject);

    @PUT("member/profile")
    Call<ResponseBody> updateProfile(@Body RequestBody jsonObject);

    @GET("classes/my-classes/{id}")
    Call<FitnessClassResponse> fitnessClassDetails(@Path("id") String idClass);

    /**
     * The id goes into the path, and the PATCH carries no body.
     */
    @PATCH("classes/assistance/{id}")
    Call<ResponseBody> updateClass(@Path("id") String classId);

    @GET("members/create/message/help")
    Call<ResponseBody> pushHelp();

    /**
     * The same notifications path is read with GET and written with seenNotification's POST.
     */
    @GET("members/notifications")
    Call<NotificationV2> getNotificationList();

    @POST("members/notifications")
    Call<ResponseBody> seenNotification(@Body RequestBody jsonObject);

    @PATCH("members/current-schema")
    Call<ResponseBody> updateSchema(@Body RequestBody jsonObject);

    @GET("workouts/scores")
    Call<ScoreV2Response> fetchWorkoutScore(@Query("workout_id") String workoutId);

    /**
     * This is the only endpoint whose reply is parsed as a bare JSON array, straight into a list.
     */
    @GET("wods/result/list")
    Call<List<ScoreResponse>> getScores();

    /**
     * This shares its path with fetchProgress but keeps the reply as raw ResponseBody, so the
     * caller must parse the JSON itself.
     */
    @GET("progress/record")
    Call<ResponseBody> fetchDynamicProgress();

    @POST("feedback/questions/store")
    Call<ResponseBody> saveFeedback(@Body RequestBody jsonObject);

    @GET("feedback/questions/list")
    Call<FeedbackResponse> getQuestions(@Query("type") String type);

    @GET("members/routines")
    Call<RoutineResponse> getRoutines();

    @POST("landing/register-prospects")
    Call<ResponseBody> register(@Body RequestBody register);
}
