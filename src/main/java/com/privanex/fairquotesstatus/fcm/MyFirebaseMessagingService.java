/*
 * Turns each incoming push data message into a tappable notification that opens
 * TodaysQuoteActivity. Whenever a new messaging token is issued, it also registers the device with
 * the backend. Message handling creates a channel on Android O and later, then posts under a fixed
 * tag and id. Token handling sends the token with the device's ANDROID_ID and default time zone
 * through ApiService. On a success reply it records FCMID as "true" in AppPrefs.
 */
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
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.privanex.fairquotesstatus.api.ApiClient;
import com.privanex.fairquotesstatus.api.ApiService;
import com.privanex.fairquotesstatus.design.TodaysQuoteActivity;
import com.privanex.fairquotesstatus.models.RegisterResponse;
import com.privanex.fairquotesstatus.utils.AppPrefs;
import com.privanex.fairquotesstatus.utils.NetworkUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Map;
import java.util.TimeZone;

import motivational.motivationalquotes.quotesandstatus.fabquotesandstatus.quotes.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Filled in by onNewToken before the registration call; onMessageReceived does not read it.
     */
    String deviceId = "";

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Only the data payload is read; its title key supplies the notification title.
        Map<String, String> map = message.getData();
        Log.i("FCMID>>>", "onMessageReceived");
        CharSequence title = map.get("title");
        // Concatenation turns the value into a String; if the key is absent, the title becomes the
        // text "null".
        title = "" + title;
        Context context = getApplicationContext();
        NotificationManager manager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);
        Intent intent = new Intent(getApplicationContext(),
                TodaysQuoteActivity.class);
        intent.putExtra("data", "Notification");
        // FLAG_ONE_SHOT lets this pending intent be sent only once, and request code 0 is the same
        // for every message.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        String packageName = context.getPackageName();
        // The same sound URI goes to the channel and to the builder, because on Android O and
        // later only the channel's sound is used, while older versions use the builder's.
        Uri sound = Uri.parse("android.resource://" + packageName + "/2131755010");
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        // Channels exist only from Android O; once a channel with this id exists, calling
        // createNotificationChannel again keeps its original sound, lights and vibration settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must match the channel id passed to NotificationCompat.Builder below, or on Android
            // O and later the notification targets a channel that was never created.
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
        // The builder names the same "Quotes" channel; versions before O ignore the channel id.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(MyFirebaseMessagingService.this, "Quotes")
                        .setSmallIcon(R.drawable.ic_quotes);
        notificationBuilder.setColor(getResources().getColor(R.color.lightBlue));
        // Auto-cancel removes the notification once it is tapped.
        notificationBuilder.setContentTitle(title)
                .setContentText("Click here to read!").setAutoCancel(true)
                .setSound(sound);
        notificationBuilder.setContentIntent(pendingIntent);
        if (manager != null) {
            // The tag "Quotes" and id 1234 never change, so a newer message replaces the
            // notification already shown instead of stacking.
            manager.notify("Quotes", 1234,
                    notificationBuilder.build());
        }
    }

    @SuppressLint("HardwareIds")
    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        // The device's ANDROID_ID is sent as device_id alongside the token.
        this.deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Without a network the registration is skipped for this token.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            TimeZone timeZone = TimeZone.getDefault();
            // buildRetrofit gives a fresh client with 60-second timeouts, and ApiClient.baseUrl
            // must already be set.
            ApiClient.buildRetrofit()
                    .create(ApiService.class)
                    .registerDevice(
                            token,
                            deviceId,
                            "fab_quotes_and_status",
                            timeZone.getID())
                    .enqueue(new Callback<RegisterResponse>() {
                        @Override
                        public final void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                            String logMsg = "";
                            // Registration counts as done only when a body arrives whose result
                            // equals "success", ignoring case; every other reply, including one
                            // with no body, is just logged.
                            if (response.body() != null && response.body().result.equalsIgnoreCase("success")) {
                                logMsg = "Registered successfully!";
                                // Stores the flag in the shared "MP" preferences, which apply
                                // writes asynchronously.
                                AppPrefs.getPrefsEditor(getApplicationContext())
                                        .putString("FCMID", "true")
                                        .apply();
                            }else {
                                logMsg = "Not registered!";
                            }
                            Log.e("FCMID>>>", logMsg);
                        }

                        @Override
                        public final void onFailure(Call<RegisterResponse> call, Throwable throwable) {
                            // Network or parsing failures are logged only; nothing is retried
                            // here.
                            Log.e("FCMID>>>", Log.getStackTraceString(throwable));
                        }
                    });
        }
    }
}
