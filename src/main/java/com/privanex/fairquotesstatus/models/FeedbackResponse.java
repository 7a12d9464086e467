/*
 * Gson target for the feedback reply; result holds the server's status string.
 */
package com.privanex.fairquotesstatus.models;

import com.google.gson.annotations.SerializedName;

public final class FeedbackResponse {
    @SerializedName("result")
    public String result;
}
