package com.privanex.fairquotesstatus.api;

import c.s;
import c.u;

import java.util.concurrent.TimeUnit;

import okhttp3.e;
import okhttp3.internal.c_2;
import okhttp3.w;

public final class ApiClient {
    private static s retrofit;

    /**
     * Must be set before the first getRetrofit call, because the cached instance keeps the value
     * read at that moment.
     */
    public static String baseUrl = "";

    /**
     * Built once on first call and reused afterwards, so later changes to baseUrl are not picked
     * up here.
     */
    public static s getRetrofit() {
        if (retrofit == null ) {
            retrofit = new s.a_2().a(baseUrl)
                    .a(c.a.a.a_2.a()).a();
        }
        return retrofit;
    }

    /**
     * Unlike getRetrofit, every call builds a fresh instance and reads baseUrl again.
     */
    public static s buildRetrofit() {
        w.a_2 okHttpBuilder = new w.a_2();
        okHttpBuilder.z = c_2.a("timeout", TimeUnit.SECONDS);
        okHttpBuilder.y = c_2.a("timeout", TimeUnit.SECONDS);
        s.a_2 restAdapterBuilder = new s.a_2().a(baseUrl).a(c.a.a.a_2.a());
        restAdapterBuilder.a = u.a((e.a_2) u.a(new w(okHttpBuilder), "client == null"), "factory == null");
        return restAdapterBuilder.a();
    }
}
