package com.privanex.fairquotesstatus.models;

import com.google.a.a.c_2;

/**
 * Response model for sendFeedback; result is the only field read from the reply.
 */
public final class FeedbackResponse {
    @c_2(a = "result")
    public String result;
}
