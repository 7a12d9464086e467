package com.privanex.fairquotesstatus.api;

import c.b.e;
import c.b.o;

import com.privanex.fairquotesstatus.models.FeedbackResponse;
import com.privanex.fairquotesstatus.models.RegisterResponse;

public interface ApiService {
    /**
     * Called from the token callback with the token, ANDROID_ID, a fixed app name and the default
     * time-zone ID, in that order.
     */
    @o(a = "register")
    @e
    c.b_2<RegisterResponse> registerDevice(@c.b.c_2(a = "fcm_id") String fcm_id, @c.b.c_2(a = "device_id") String device_id,
                                         @c.b.c_2(a = "app_name") String app_name, @c.b.c_2(a = "timezone") String timezone);

    /**
     * Carries no response model, so callers only learn success or failure; app_name comes last
     * here.
     */
    @o(a = "contact-us")
    @e
    c.b_2<Void> contactUs(@c.b.c_2(a = "name") String name, @c.b.c_2(a = "email") String email,
                   @c.b.c_2(a = "whatsapp_no") String whatsapp_no, @c.b.c_2(a = "message") String message,
                   @c.b.c_2(a = "app_name") String app_name);

    /**
     * app_name is the first argument here, unlike contactUs, so callers must keep each method's
     * own order.
     */
    @o(a = "feedback")
    @e
    c.b_2<FeedbackResponse> sendFeedback(@c.b.c_2(a = "app_name") String app_name, @c.b.c_2(a = "name") String name,
                     @c.b.c_2(a = "email") String email, @c.b.c_2(a = "message") String message);
}
