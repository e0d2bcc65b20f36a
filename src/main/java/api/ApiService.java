/*
 * Declares the server's HTTP endpoints as Retrofit methods, each returning an Observable of the
 * raw JSON body; callers build the service from ApiClient's Retrofit and subscribe to it, and
 * relative paths resolve against its base URL.
 */
package api;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    @GET("api/version")
    Observable<JsonObject> checkVersion();

    /**
     * All three query values are strings, so callers pass numbers already formatted.
     */
    @GET("api/videos")
    Observable<JsonObject> getVideoList(@Query("type") String type, @Query("page") String page, @Query("size") String size);

    @GET("api/feedback")
    Observable<JsonObject> getFeedbackList();

    @FormUrlEncoded
    @POST("api/feedback")
    Observable<JsonObject> sendFeedback(@Field("content") String content);
}
