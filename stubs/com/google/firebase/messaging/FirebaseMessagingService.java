// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging;
// no messaging server can be had). Each start intent's extras arrive as a RemoteMessage, and a
// token is issued once, on the first creation that finds none stored.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;

import java.util.UUID;

public class FirebaseMessagingService extends Service {
    private static final String PREFS = "com.google.firebase.messaging";
    private static final String TOKEN = "token";

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        if (!prefs.contains(TOKEN)) {
            String token = UUID.randomUUID().toString();
            prefs.edit().putString(TOKEN, token).apply();
            onNewToken(token);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // Here onMessageReceived runs on the main thread inside onStartCommand, while the real
            // service calls it on a background thread.
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
