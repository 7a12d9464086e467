/*
 * Builds Retrofit instances that post to the static baseUrl and parse JSON bodies with Gson.
 * getRetrofit creates one instance with the default client on its first call and caches it.
 * buildRetrofit makes a fresh instance on every call, with 60-second connect and read timeouts.
 */
package com.privanex.fairquotesstatus.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class ApiClient {
    private static Retrofit retrofit;

    /**
     * Read only when an instance is built, so it must be set first; changing it later does not
     * alter the instance getRetrofit has already cached.
     */
    public static String baseUrl = "";

    public static Retrofit getRetrofit() {
        if (retrofit == null ) {
            retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }

    public static Retrofit buildRetrofit() {
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.readTimeout(60, TimeUnit.SECONDS);
        okHttpBuilder.connectTimeout(60, TimeUnit.SECONDS);
        Retrofit.Builder restAdapterBuilder = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create());
        restAdapterBuilder.client(okHttpBuilder.build());
        return restAdapterBuilder.build();
    }
}
