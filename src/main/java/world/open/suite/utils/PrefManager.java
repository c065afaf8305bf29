/*
 * Wraps one private SharedPreferences file behind static typed save and get helpers. Each call
 * looks the file up again, and saves use apply, so a read right after sees the new value while the
 * disk write happens in the background.
 */
package world.open.suite.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the container's own SharedPreferences file. The rummy module keeps its values
 * in a separate file (RummyPrefManager), which is why tokens and login flags are written to both.
 */
public class PrefManager {
    private static final String PREF_NAME = "neutral_preferences";

    private static SharedPreferences getPreferences(Context context) {
        // Going through the application context lets any Context, an Activity included, reach the
        // same file.
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        // defaultValue is returned when the key is absent; a key stored under another type throws
        // ClassCastException.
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

    public static void savelong(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }
}
