// Stand-in for the Firebase console / Remote Config server, which can't be had here. Not part of
// the Firebase API: a host or test publishes values with put(); FirebaseRemoteConfig.fetch() takes
// a copy of what is published at that moment. Nothing is published unless a host puts it.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigServer {
    private static final Map<String, String> values = new HashMap<>();

    private RemoteConfigServer() {
    }

    /** Publishes a value, as setting a parameter in the console and publishing would. */
    public static synchronized void put(String key, String value) {
        values.put(key, value);
    }

    /** Withdraws every published value. */
    public static synchronized void clear() {
        values.clear();
    }

    static synchronized Map<String, String> published() {
        return new HashMap<>(values);
    }
}
