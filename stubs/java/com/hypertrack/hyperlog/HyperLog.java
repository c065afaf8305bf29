// Stand-in for com.hypertrack.hyperlog.HyperLog (HyperTrack HyperLog, not served by any registry):
// a local SQLite store of formatted log lines with a level filter, expiry, counts, batches, and
// hand-over of the oldest batch as a text file (the written logs leave the store).
package com.hypertrack.hyperlog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class HyperLog {

    private static final String TAG = "HyperLog";
    /** Logs per batch, and so the most one file holds. */
    static final int LOG_BATCH_SIZE = 5000;
    private static final String DB_NAME = "com.hypertrack.hyperlog.device_logs.db";
    private static final String TABLE = "device_logs";
    private static final String LOG_FILES_DIR = "LogFiles";

    private static int logLevel = Log.WARN;
    private static Context context;
    private static LogFormat logFormat;
    private static Store store;

    public static synchronized void initialize(Context ctx, int expiryTimeInSeconds, LogFormat format) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        logFormat = format != null ? format : new LogFormat(context);
        if (store == null || store.context != context) {
            store = new Store(context);
        }
        // Logs older than the expiry are dropped whenever HyperLog is (re)initialized.
        long oldest = System.currentTimeMillis() - expiryTimeInSeconds * 1000L;
        store.getWritableDatabase().delete(TABLE, "created_at < ?", new String[]{String.valueOf(oldest)});
    }

    public static synchronized void setLogLevel(int level) {
        logLevel = level;
    }

    public static void d(String tag, String message) {
        if (Log.DEBUG >= logLevel) {
            Log.d(tag, message);
            append(Log.DEBUG, tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (Log.INFO >= logLevel) {
            Log.i(tag, message);
            append(Log.INFO, tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (Log.WARN >= logLevel) {
            Log.w(tag, message);
            append(Log.WARN, tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (Log.ERROR >= logLevel) {
            Log.e(tag, message);
            append(Log.ERROR, tag, message);
        }
    }

    public static void exception(String tag, Exception e) {
        if (e != null) {
            e(tag, "EXCEPTION: " + Log.getStackTraceString(e));
        }
    }

    /**
     * Each line is inserted synchronously on the caller's thread under the class lock, whereas the
     * library hands writes to a background thread.
     */
    private static synchronized void append(int level, String tag, String message) {
        if (store == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("device_log", logFormat.formatLogMessage(level, tag, message));
        values.put("created_at", System.currentTimeMillis());
        try {
            store.getWritableDatabase().insert(TABLE, null, values);
        } catch (RuntimeException e) {
            // As with the library's background writer, a failed write never reaches the caller.
            Log.e(TAG, "Cannot store log", e);
        }
    }

    public static synchronized long getDeviceLogsCount() {
        if (store == null) {
            return 0;
        }
        return DatabaseUtils.queryNumEntries(store.getReadableDatabase(), TABLE);
    }

    public static boolean hasPendingDeviceLogs() {
        return getDeviceLogsCount() > 0;
    }

    public static int getDeviceLogBatchCount() {
        long count = getDeviceLogsCount();
        return (int) ((count + LOG_BATCH_SIZE - 1) / LOG_BATCH_SIZE);
    }

    /**
     * Writes the oldest batch of pending logs, one per line, to LogFiles/&lt;fileName&gt;.txt in the
     * app's files directory and removes them from the store. With nothing pending the file is empty.
     */
    public static synchronized File getDeviceLogsInFile(Context ctx, String fileName) {
        File dir = new File(ctx.getFilesDir(), LOG_FILES_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "Cannot create " + dir);
            return null;
        }
        File file = new File(dir, fileName + ".txt");
        List<Long> ids = new ArrayList<>();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            if (store != null) {
                try (Cursor c = store.getReadableDatabase().query(TABLE, new String[]{"id", "device_log"},
                        null, null, null, null, "id", String.valueOf(LOG_BATCH_SIZE))) {
                    while (c.moveToNext()) {
                        ids.add(c.getLong(0));
                        out.write(c.getString(1));
                        out.write('\n');
                    }
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Cannot write " + file, e);
            return null;
        }
        if (!ids.isEmpty()) {
            store.getWritableDatabase().delete(TABLE, "id <= ?", new String[]{String.valueOf(ids.get(ids.size() - 1))});
        }
        return file;
    }

    private static final class Store extends SQLiteOpenHelper {
        final Context context;

        Store(Context context) {
            super(context, DB_NAME, null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, device_log TEXT, created_at INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
