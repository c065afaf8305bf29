/*
 * Each method opens the "rummy_preferences" file through the application context, so any Context
 * reaches the same file; RummyUtils reads its AUTH_TOKEN and STORY_DATA_IDS keys from here.
 */
package world.open.mode.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the rummy module's own SharedPreferences file.
 */
public class RummyPrefManager {
    private static final String PREF_NAME = "rummy_preferences";

    private static SharedPreferences getPreferences(Context context) {
        // There is no null check, so a null context throws NullPointerException here, unlike in
        // PrefManagerTracker.
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following read already sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        // Reading a key that was stored with another type throws ClassCastException.
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void saveBool(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBool(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void saveInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static void clearPreferences(Context context) {
        // Removes every key in the file, including the token and story ids that RummyUtils reads.
        getPreferences(context).edit().clear().apply();
    }
}
