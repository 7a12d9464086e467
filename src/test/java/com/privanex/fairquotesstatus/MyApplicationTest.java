/*
 * Checks what MyApplication sets up when Robolectric starts it: the web service address ApiClient
 * uses, the appended gradient pairs, and the quotes notification channel. The second test deletes
 * that channel, leaves a foreign one in place and starts the app again. This shows that any
 * existing channel keeps a new one from being made.
 */
package com.privanex.fairquotesstatus;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import com.privanex.fairquotesstatus.api.ApiClient;
import com.privanex.fairquotesstatus.database.ColorPalette;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private MyApplication app;
    private NotificationManager manager;

    @Before
    public void setUp() throws Exception {
        // Robolectric has already run onCreate before this point. prepare only resets the host
        // side, so the channel and lists checked below come from that earlier start.
        Host.prepare();
        app = (MyApplication) RuntimeEnvironment.getApplication();
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void startSetsTheServiceUrlTheGradientsAndTheQuotesChannel() {
        assertEquals(app.getString(R.string.web_service), ApiClient.baseUrl);
        assertEquals("http://localhost:8765/", ApiClient.getRetrofit().baseUrl().toString());

        // Each start appends the 527 pairs in source order.
        List<int[]> pairs = ColorPalette.colorPairs;
        // Checked modulo 527 because the static list may already hold pairs from earlier starts in
        // the same run. size - 527 is then the first pair of the latest start, and size - 1 is its
        // last.
        assertEquals(0, pairs.size() % 527);
        assertArrayEquals(new int[]{Color.parseColor("#ee9ca7"), Color.parseColor("#ffdde1")}, pairs.get(pairs.size() - 527));
        assertArrayEquals(new int[]{Color.parseColor("#16222A"), Color.parseColor("#3A6073")}, pairs.get(pairs.size() - 1));

        NotificationChannel channel = manager.getNotificationChannel("Quotes");
        assertEquals("Quote of the Day", channel.getName().toString());
        assertEquals("Get today's quote", channel.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
        assertTrue(channel.shouldShowLights() && channel.shouldVibrate());
        // The sound URI is built from the numeric resource id, not the name. The next line ties
        // that id to the raw file named dangdong.
        assertEquals(Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.dangdong), channel.getSound());
        assertEquals("dangdong", app.getResources().getResourceEntryName(R.raw.dangdong));
    }

    @Test
    public void aStartThatFindsOneChannelOfTheAppAddsNone() {
        manager.deleteNotificationChannel("Quotes");
        manager.createNotificationChannel(new NotificationChannel("Other", "Other", NotificationManager.IMPORTANCE_LOW));
        app.onCreate();
        assertNull(manager.getNotificationChannel("Quotes"));
        // Exactly one channel left, Other, shows that onCreate neither re-added Quotes nor removed
        // the foreign channel.
        assertEquals(1, manager.getNotificationChannels().size());
    }
}
