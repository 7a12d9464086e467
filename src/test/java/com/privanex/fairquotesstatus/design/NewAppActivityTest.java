/*
 * Robolectric test of the retired-app path. When remote config marks the app as off, the home
 * screen starts NewAppActivity, and that screen's install card opens the configured store link
 * with a view intent. Each test begins with Host.prepare. Teardown empties the remote config
 * server and then fetches and activates again, so the values put here do not stay active in the
 * shared FirebaseRemoteConfig instance for later tests.
 */
package com.privanex.fairquotesstatus.design;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigServer;
import com.privanex.fairquotesstatus.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewAppActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.prepare();
    }

    @After
    public void tearDown() {
        RemoteConfigServer.clear();
        // Clearing alone is not enough, because the singleton still holds the activated values;
        // only a fresh fetch followed by activation replaces them.
        FirebaseRemoteConfig.getInstance().fetch();
        FirebaseRemoteConfig.getInstance().activateFetched();
    }

    @Test
    public void aRetiredAppSendsTheUserToTheNewAppWhoseCardOpensTheLink() {
        // The status key set to "false" is what marks the app as retired, and the link key gives
        // the target that the card must open.
        RemoteConfigServer.put("app_status_fqas", "false");
        RemoteConfigServer.put("new_app_link_fqas", "market://details?id=new.quotes.app");
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The config check and the redirect are posted work, so the main looper must run before
        // the started activity can be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NewAppActivity.class.getName(), started.getComponent().getClassName());

        // The intent MainActivity started is reused, so NewAppActivity gets whatever extras the
        // home screen put in it.
        NewAppActivity activity = Robolectric.buildActivity(NewAppActivity.class, started).setup().get();
        activity.findViewById(R.id.cv_install).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Uri equality compares the whole string, so the card must pass the configured link
        // through unchanged.
        assertEquals(Uri.parse("market://details?id=new.quotes.app"), view.getData());
    }
}
