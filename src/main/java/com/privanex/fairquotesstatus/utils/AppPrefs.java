/*
 * Reads and writes app flags and the last ad time in the private "MP" SharedPreferences file.
 * MyFirebaseMessagingService writes FCMID into the same file. Every setter uses apply, so the
 * write reaches disk asynchronously, while reads in the same process see it at once.
 */
package com.privanex.fairquotesstatus.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPrefs {

    /**
     * Returns a fresh editor each call; callers must call apply or commit, or their changes are
     * dropped.
     */
    public static SharedPreferences.Editor getPrefsEditor(Context context) {
        return context.getSharedPreferences("MP", Context.MODE_PRIVATE).edit();
    }

    public static void setLastAdTime(Context context, long lastDate) {
        getPrefsEditor(context).putLong("last_date_for_ads", lastDate).apply();
    }

    /**
     * Returns 0 when no ad time has been saved yet.
     */
    public static long getLastAdTime(Context context) {
        return context.getSharedPreferences("MP",
                Context.MODE_PRIVATE).getLong("last_date_for_ads", 0);
    }

    /**
     * Defaults to true, so sound counts as on until false is stored under is_sound_on.
     */
    public static boolean isSoundOn(Context context){
        return context.getSharedPreferences("MP", Context.MODE_PRIVATE)
                .getBoolean("is_sound_on", true);
    }
    public static boolean isRated(Context context) {
        return context.getSharedPreferences("MP",
                Context.MODE_PRIVATE).getBoolean("isRated", false);
    }

    /**
     * Only ever stores true; nothing in this class resets the rated, remove-ads or watermark
     * flags.
     */
    public static void setRated(Context context) {
        getPrefsEditor(context).putBoolean("isRated", true).apply();
    }

    public static void setRemoveAds(Context context) {
        getPrefsEditor(context).putBoolean("Remove_Ads", true).apply();
    }

    public static boolean isRemoveAds(Context context) {
        return context.getSharedPreferences("MP",
                Context.MODE_PRIVATE).getBoolean("Remove_Ads", false);
    }

    public static void setWatermarkRemoved(Context context) {
        getPrefsEditor(context).putBoolean("IsWatermarkRemoved", true).apply();
    }

    public static boolean isWatermarkRemoved(Context context) {
        return context.getSharedPreferences("MP",
                Context.MODE_PRIVATE).getBoolean("IsWatermarkRemoved", false);
    }
}
