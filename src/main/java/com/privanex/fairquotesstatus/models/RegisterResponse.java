package com.privanex.fairquotesstatus.models;

import com.google.a.a.c_2;

/**
 * After device registration, result is compared with "success", ignoring case, to decide whether
 * to store the FCMID flag.
 */
public final class RegisterResponse {
    @c_2(a = "result")
    public String result;
}
