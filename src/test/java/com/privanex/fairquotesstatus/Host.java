/*
 * Every test calls prepare first. It wires the billing and web service objects into Robolectric's
 * application and resets per-run state. idle and await move the main looper forward, and post
 * searches what WebServiceStandIn received. The web object is static and started once, so it
 * outlives a single test. The billing object is made new on each call and returned for the caller
 * to inspect.
 */
package com.privanex.fairquotesstatus;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import android.support.v4.content.FileProvider;

import com.android.vending.billing.BillingServiceStandIn;
import com.google.firebase.remoteconfig.RemoteConfigServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.function.Supplier;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;
import webservice.WebServiceStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run, as a phone without Play services would give it: the Play store's
 * billing service (its unpaid stand-in) and the app's web service (its stand-in on this machine).
 * NoPlayServicesContext keeps the advertising-id service unbindable. Each run starts with nothing
 * published to remote config, sounds that play, and FileProvider's roots read afresh (it keeps the
 * first run's cache directory in a static, and every test has its own).
 */
public final class Host {
    /**
     * Null until the first prepare, then reused by every later one. post reads it, so prepare must
     * run before post.
     */
    public static WebServiceStandIn web;

    public static BillingServiceStandIn prepare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        BillingServiceStandIn billing = new BillingServiceStandIn();
        // Only a bind intent with exactly this action and package reaches the returned object, so
        // both must match what the app's billing code sends.
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "InAppBillingService"), billing);
        RemoteConfigServer.clear();
        // Gives every media source a default MediaInfo, so preparing any sound succeeds instead of
        // failing on unknown data.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        if (web == null) {
            web = new WebServiceStandIn();
            web.start(Uri.parse(app.getString(R.string.web_service)).getPort());
        }
        return billing;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until value gives neither null nor false, for up to tries * 20 ms: the
     * web service's replies come from OkHttp's threads.
     */
    public static <T> T await(Supplier<T> value, int tries) throws InterruptedException {
        // Calls value up to twice per pass and stops once the result is neither null nor
        // Boolean.FALSE. With tries 50, that is at most 50 idles and about 1 s of sleep. When the
        // tries run out, the last value is returned even if it is null or false, for the caller to
        // assert.
        for (int i = 0; i < tries && (value.get() == null || Boolean.FALSE.equals(value.get())); i++) {
            idle();
            Thread.sleep(20);
        }
        return value.get();
    }

    /** The fields of the post to path whose field key holds value, or null. */
    public static Map<String, String> post(String path, String key, String value) {
        for (WebServiceStandIn.Post post : web.posts()) {
            // value.equals also covers a missing key: fields.get then gives null and the post
            // simply does not match. The first matching post wins.
            if (post.path.equals(path) && value.equals(post.fields.get(key))) {
                return post.fields;
            }
        }
        return null;
    }
}
