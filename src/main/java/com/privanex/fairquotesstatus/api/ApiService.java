/*
 * Declares the form-encoded POST endpoints, resolved against the base URL of the Retrofit that
 * creates this interface. Each @Field string is the key sent in the request body, so renaming a
 * Java parameter is harmless, but changing a field string changes what the server receives.
 */
package com.privanex.fairquotesstatus.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.privanex.fairquotesstatus.models.FeedbackResponse;
import com.privanex.fairquotesstatus.models.RegisterResponse;

public interface ApiService {
    @POST("register")
    @FormUrlEncoded
    Call<RegisterResponse> registerDevice(@Field("fcm_id") String fcm_id, @Field("device_id") String device_id,
                                         @Field("app_name") String app_name, @Field("timezone") String timezone);

    @POST("contact-us")
    @FormUrlEncoded
    Call<Void> contactUs(@Field("name") String name, @Field("email") String email,
                   @Field("whatsapp_no") String whatsapp_no, @Field("message") String message,
                   @Field("app_name") String app_name);

    @POST("feedback")
    @FormUrlEncoded
    Call<FeedbackResponse> sendFeedback(@Field("app_name") String app_name, @Field("name") String name,
                     @Field("email") String email, @Field("message") String message);
}
