/*
 * Gson target for the register reply; the push service compares result against "success".
 */
package com.privanex.fairquotesstatus.models;

import com.google.gson.annotations.SerializedName;

public final class RegisterResponse {
    @SerializedName("result")
    public String result;
}
