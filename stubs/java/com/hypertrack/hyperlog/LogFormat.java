// Stand-in for com.hypertrack.hyperlog.LogFormat (HyperTrack HyperLog, not served by any registry):
// turns one log call into the line HyperLog stores; subclasses override getFormattedLogMessage.
package com.hypertrack.hyperlog;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogFormat implements Serializable {

    private final String deviceUUID;
    private final String senderName;

    public LogFormat(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        deviceUUID = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        String version;
        try {
            version = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        senderName = version;
    }

    String formatLogMessage(int logLevel, String tag, String message) {
        String timeStamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(new Date());
        String osVersion = "Android-" + Build.VERSION.RELEASE;
        return getFormattedLogMessage(getLogLevelName(logLevel), tag, message, timeStamp, senderName, osVersion, deviceUUID);
    }

    public String getFormattedLogMessage(String logLevelName, String tag, String message, String timeStamp,
                                         String senderName, String osVersion, String deviceUUID) {
        return timeStamp + " | " + senderName + " : " + osVersion + " | " + deviceUUID + " | [" + logLevelName + "/" + tag + "]: " + message;
    }

    private static String getLogLevelName(int logLevel) {
        switch (logLevel) {
            case Log.VERBOSE: return "VERBOSE";
            case Log.DEBUG: return "DEBUG";
            case Log.INFO: return "INFO";
            case Log.WARN: return "WARN";
            case Log.ERROR: return "ERROR";
            case Log.ASSERT: return "ASSERT";
            default: return "NONE";
        }
    }
}
