package world.open.mode.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences file of the game-room tracking values (user, table, game, bet, chips type, game type
 * and the timestamps of the tracked steps), read back when the track report is built.
 */
public class PrefManagerTracker {
    private static final String PREF_NAME = "rummy_tracker_preferences";

    private static SharedPreferences getPreferences(Context context) {
        // Using the application context avoids holding an activity, and every caller gets the same
        // preferences file.
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        // With a null context, writes are no-ops and reads return the default.
        if (context == null) return;
        // apply() writes to disk asynchronously, but a read right afterwards already sees the new
        // value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (context == null) return defaultValue;
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void clearPreferences(Context context) {
        if (context == null) return;
        getPreferences(context).edit().clear().apply();
    }
}
