package com.privanex.fairquotesstatus.fcm;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.y;
import android.support.v4.f.a_2;
import android.util.Log;

import com.privanex.fairquotesstatus.api.ApiClient;
import com.privanex.fairquotesstatus.api.ApiService;
import com.privanex.fairquotesstatus.design.TodaysQuoteActivity;
import com.privanex.fairquotesstatus.models.RegisterResponse;
import com.privanex.fairquotesstatus.utils.AppPrefs;
import com.privanex.fairquotesstatus.utils.NetworkUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.c_2;

import c.d;
import c.r;

import java.util.Map;
import java.util.TimeZone;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    String deviceId = "";

    /**
     * Runs for every incoming message; the payload map is built only once and stored back on the
     * message.
     */
    @Override
    public final void a(c_2 message) {
        // Build and cache the data payload from the bundle, skipping reserved keys
        if (message.b == null) {
            Bundle bundle = message.a;
            a_2<String, String> dataMap = new a_2<>();
            for (String str : bundle.keySet()) {
                Object obj = bundle.get(str);
                // Non-String values are dropped, so only text entries reach the map.
                if (obj instanceof String) {
                    String string = (String) obj;
                    if (!(str.startsWith("google.") ||
                            str.startsWith("gcm.") ||
                            str.equals("from") ||
                            str.equals("message_type") ||
                            str.equals("collapse_key"))) {
                        dataMap.put(str, string);
                    }
                }
            }
            message.b = dataMap;
        }
        Map<String, String> map = message.b;
        Log.i("FCMID>>>", "onMessageReceived");
        CharSequence title = map.get("title");
        // Concatenation turns a missing title into the text "null" rather than leaving it null.
        title = "" + title;
        Context context = getApplicationContext();
        NotificationManager manager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);
        Intent intent = new Intent(getApplicationContext(),
                TodaysQuoteActivity.class);
        intent.putExtra("isFrom", "Notification");
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        String packageName = context.getPackageName();
        Uri sound = Uri.parse("android.resource://" + packageName + "/2131755010");
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        // Channels exist only from API 26. Once a channel is created, later calls cannot change
        // its sound or importance, so changes here reach existing installs only under a new id.
        if (Build.VERSION.SDK_INT >= 26) {
            String id = "Quotes";
            CharSequence name = "Quote of the Day";
            CharSequence description = "Get today's quote";
            NotificationChannel notificationChannel =
                    new NotificationChannel(id, name, importance);
            notificationChannel.setDescription(description.toString());
            notificationChannel.setImportance(importance);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            AudioAttributes.Builder audioAttribute = new AudioAttributes.Builder();
            audioAttribute.setUsage(AudioAttributes.USAGE_NOTIFICATION);
            audioAttribute.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC);
            notificationChannel.setSound(sound, audioAttribute.build());
            if (manager != null) {
                manager.createNotificationChannel(notificationChannel);
            }
        }
        // The channel id "Quotes" must match the id of the channel created above, or the
        // notification has no channel on API 26+.
        y.c_2 notificationBuilder =
                new y.c_2(MyFirebaseMessagingService.this, "Quotes")
                        .a(R.drawable.ic_quotes);
        notificationBuilder.C = getResources().getColor(R.color.lightBlue);
        notificationBuilder.a(title)
                .b("Click here to read!").a()
                .a(sound);
        notificationBuilder.f = pendingIntent;
        if (manager != null) {
            // The fixed tag and id mean each new message replaces the previous notification
            // instead of adding another.
            manager.notify("Quotes", 1234,
                    notificationBuilder.c());
        }
    }

    @SuppressLint("HardwareIds")
    @Override
    public final void a(String token) {
        super.a(token);
        this.deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String deviceId = this.deviceId;
        // When offline nothing is sent, and the FCMID flag stays as it was.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            TimeZone timeZone1 = TimeZone.getDefault();
            ApiClient.buildRetrofit()
                    .a(ApiService.class)
                    .registerDevice(
                            token,
                            deviceId,
                            "fab_quotes_and_status",
                            timeZone1.getID())
                    .a(new d<RegisterResponse>() {
                        @Override
                        public final void a(r<RegisterResponse> response) {
                            String logMsg = "";
                            // Only a non-null body whose result equals "success", ignoring case,
                            // stores the flag; anything else is only logged.
                            if (response.b != null && response.b.result.equalsIgnoreCase("success")) {
                                logMsg = "Registered successfully!";
                                AppPrefs.getPrefsEditor(getApplicationContext())
                                        .putString("FCMID", "true")
                                        .apply();
                            }else {
                                logMsg = "Not registered!";
                            }
                            Log.e("FCMID>>>", logMsg);
                        }

                        @Override
                        public final void a(Throwable throwable) {
                            // Network or parse failures are logged and leave the stored flag
                            // unchanged.
                            Log.e("FCMID>>>", Log.getStackTraceString(throwable));
                        }
                    });
        }
    }
}
