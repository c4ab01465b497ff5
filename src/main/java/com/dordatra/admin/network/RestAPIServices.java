/*
 * Retrofit interface for two JSON POST calls, each passing its credential in a per-call header and
 * discarding any response body.
 */
package com.dordatra.admin.network;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RestAPIServices {
    /**
     * The absolute URL overrides whatever base URL the Retrofit instance was built with.
     */
    @Headers({"Content-Type: application/json"})
    @POST("https://fcm.googleapis.com/fcm/send")
    Call<Void> sendNotification(@Header("Authorization") String str, @Body RequestBody requestBody);

    /**
     * This relative path is resolved against the Retrofit instance's base URL.
     */
    @Headers({"Content-Type: application/json"})
    @POST("v2/sendsms")
    Call<Void> sendSMS(@Header("authkey") String str, @Body RequestBody requestBody);
}
