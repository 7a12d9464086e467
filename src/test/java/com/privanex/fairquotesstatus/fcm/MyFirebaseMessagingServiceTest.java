/*
 * Tests MyFirebaseMessagingService under Robolectric. Creating the service sends its token in a
 * /register request, whose fields the tests read back through Host.post, with the device's
 * ANDROID_ID as device_id. A success reply stores "true" under FCMID in the "MP" preferences. A
 * failure reply is only logged, and with no network nothing is sent. Starting the service with a
 * message intent posts one notification under tag Quotes and id 1234. A tap on it opens
 * TodaysQuoteActivity, where Back starts MainActivity instead of finishing.
 */
package com.privanex.fairquotesstatus.fcm;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.privanex.fairquotesstatus.Host;
import com.privanex.fairquotesstatus.design.MainActivity;
import com.privanex.fairquotesstatus.design.TodaysQuoteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;
import java.util.TimeZone;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        Host.prepare();
        app = RuntimeEnvironment.getApplication();
    }

    /** Starts the service as the messaging transport would, with the message's data as extras. */
    private void deliver(String title) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", title);
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        // Idling the main looper runs whatever the service posted to it before the caller inspects
        // the notification.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Null until a registration reply has been stored.
     */
    private String fcmId() {
        return app.getSharedPreferences("MP", Context.MODE_PRIVATE).getString("FCMID", null);
    }

    @Test
    public void aNewTokenIsRegisteredAndASuccessReplyStoresTheFlag() throws Exception {
        // The ANDROID_ID becomes the request's device_id, which is how the posted fields are found
        // below.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-ok-1");
        Robolectric.buildService(MyFirebaseMessagingService.class).create();

        // Waits for the /register request with that device_id and returns its fields. They must
        // hold a non-empty token, the fixed app name and the default time zone's id.
        Map<String, String> fields = Host.await(() -> Host.post("/register", "device_id", "device-ok-1"), 500);
        assertFalse(fields.get("fcm_id").isEmpty());
        assertEquals("fab_quotes_and_status", fields.get("app_name"));
        assertEquals(TimeZone.getDefault().getID(), fields.get("timezone"));
        // The reply is handled asynchronously, so the stored flag is awaited too; it is the string
        // true.
        assertEquals("true", Host.await(this::fcmId, 500));
    }

    @Test
    public void aFailureReplyIsOnlyLogged() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        Robolectric.buildService(MyFirebaseMessagingService.class).create();

        // Without a device id the service answers "failure".
        assertNotNull(Host.await(() -> ShadowLog.getLogsForTag("FCMID>>>").stream()
                .filter(log -> log.msg.equals("Not registered!")).findFirst().orElse(null), 500));
        // A failure reply leaves FCMID unset.
        assertNull(fcmId());
    }

    @Test
    public void offlineNothingIsSent() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the service.
        shadowOf(cm).setActiveNetworkInfo(null);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-offline-1");
        Robolectric.buildService(MyFirebaseMessagingService.class).create();

        // Only a short wait is given, since no request for this device may appear at all.
        assertNull(Host.await(() -> Host.post("/register", "device_id", "device-offline-1"), 10));
        assertNull(fcmId());
    }

    @Test
    public void aMessagePostsTheQuotesNotificationThatOpensTodaysQuote() throws Exception {
        // Two messages in a row share tag Quotes and id 1234, so the second replaces the first.
        // Exactly one notification remains, titled by the later message.
        deliver("First quote");
        deliver("Fresh quote");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification("Quotes", 1234);
        assertEquals("Quotes", notification.getChannelId());
        assertEquals("Fresh quote", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Click here to read!", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_quotes, notification.getSmallIcon().getResId());
        assertEquals(app.getResources().getColor(R.color.lightBlue), notification.color);
        // Auto-cancel means a tap also removes the notification.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        // The service names its sound by the number 2131755010: it must be the dangdong sound.
        assertEquals("dangdong", app.getResources().getResourceEntryName(2131755010));
        assertEquals(Uri.parse("android.resource://" + app.getPackageName() + "/2131755010"),
                manager.getNotificationChannel("Quotes").getSound());

        // The PendingIntent's saved intent is what a tap launches. It is built into a real
        // activity to check the Back behaviour.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(TodaysQuoteActivity.class.getName(), tap.getComponent().getClassName());
        TodaysQuoteActivity quote = Robolectric.buildActivity(TodaysQuoteActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A notification launch goes home on Back instead of just closing.
        quote.onBackPressed();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(quote.isFinishing());
    }
}
