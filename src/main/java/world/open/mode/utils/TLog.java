/*
 * Formats log lines and sends them to Logcat and HyperLog. Each line carries the time, a trail of
 * callers read from the stack, the level, client id, app version, device and network details,
 * connection id and port, session id, tag and message. init caches the device, network and version
 * text once, while the connection and client values are read fresh each time a line is built.
 * Logcat output is gated by LOG_ENABLED and HyperLog output by RummyUtils.IS_HYPERLOG_ENABLED; the
 * two switches are independent except in the exception overload of e. If init has not run, the
 * cached parts print as "null".
 */
package world.open.mode.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.hypertrack.hyperlog.HyperLog;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

public class TLog {

    /**
     * Gates Logcat output only, except in e(String, Exception), where it gates HyperLog output as
     * well.
     */
    public static boolean LOG_ENABLED = true;
    /**
     * Printed as-is in the fifth field of every line, so the empty default leaves that field
     * blank.
     */
    public static String CLIENT_ID = "";
    /**
     * Eleven placeholders, filled in the argument order used by getFormattedLog.
     */
    private static final String LOG_FORMAT = "%s ::: %s ::: %s ::: %s ::: %s ::: %s ::: %s ::: %s ::: %s ::: %s ::: %s";
    private static String deviceInfo;
    private static String networkInfo;
    private static String appVersion;
    private static Context appContext;
    /**
     * Holds the literal text "null", so the connection field reads "null:null" until
     * setConnectionId and setConnectionPort are called.
     */
    private static String connectionId = "null";
    private static String mConnectionPort = "null";
    /**
     * SimpleDateFormat is not thread-safe, so each logging thread gets its own instance.
     */
    private static final ThreadLocal<SimpleDateFormat> threadLocalDateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss,SSS z");
        }
    };

    /**
     * Keeps the application context rather than the given one, so no Activity is held in a static
     * field. A null context is only noted; the network text then reads "Network: Context is null".
     */
    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        } else {
            Log.i("TLog", "Context is null in TLog.init()");
        }

        deviceInfo = "Device Info : " + Build.MANUFACTURER + ", " + Build.MODEL + ", OS: Android " + Build.VERSION.RELEASE;

        // Network text is captured once here. Call fetchCurrentNetworkInfo again after
        // connectivity changes, or later lines keep the old value.
        fetchCurrentNetworkInfo();
        appVersion = RummyUtils.getVersionNumber(appContext);
    }

    public static void fetchCurrentNetworkInfo() {
        TLog.networkInfo = getNetworkInfo();
    }

    public static void setConnectionId(String connectionId) {
        TLog.connectionId = connectionId;
    }

    public static void setConnectionPort(String connectionPort) {
        TLog.mConnectionPort = connectionPort;
    }

    /**
     * The network field itself joins deviceInfo and networkInfo with " ::: ", so a line has one
     * more separator than LOG_FORMAT alone shows. A null session_uuid prints as "null".
     */
    private static String getFormattedLog(String tag, String message, String level, String session_uuid, StringBuilder callerHierarchy) {
        String dateTime = threadLocalDateFormat.get().format(new Date());
        String timeZone = RummyUtils.getCurrentTimeWithMilliseconds();
        String network = String.format("%s ::: %s", deviceInfo, networkInfo);
        String connectionInfo = connectionId + ":" + mConnectionPort;

        return String.format(LOG_FORMAT, dateTime, timeZone, callerHierarchy, level, CLIENT_ID, appVersion, network, connectionInfo, session_uuid, tag, message);
    }

    /**
     * Returns status text instead of throwing. A missing network, a disconnected network or any
     * exception all end in "No Internet Available".
     */
    private static String getNetworkInfo() {
        try {
            if (appContext == null) {
                return "Network: Context is null";
            }

            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return "Network: ConnectivityManager is null";
            }

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                return String.format("Network: %s, IP: %s", activeNetwork.getTypeName(), getLocalIpAddress());
            }
        } catch (Exception e) {
            // This TLog.e call builds its line from the networkInfo cached earlier, so it does not
            // re-enter this method.
            TLog.e("TLog", "Error fetching network info: " + e.getMessage());
        }
        return "Network: No Internet Available";
    }

    /**
     * Walks the interfaces in enumeration order and returns the first IPv4 address that is not
     * loopback, so a device with only IPv6 addresses yields "IP not found".
     */
    private static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            Log.e("TLog", "Error getting IP address: " + e.getMessage());
        }
        return "IP not found";
    }

    public static void d(String tag, String message) {
        d(tag, message, null);
    }

    public static void d(String tag, String message, String session_uuid) {
        // Frames below index 4 are treated as the logger's own. With four or fewer frames, the
        // message is dropped after a Logcat notice.
        StackTraceElement[] caller = Thread.currentThread().getStackTrace();
        StackTraceElement callerClass = caller.length > 4 ? caller[4] : null;
        if (callerClass == null) {
            Log.e("TLog", "Caller information is not available");
            return;
        }
        // Both sinks receive the whole formatted line, not just the message.
        String formattedLog = getFormattedLog(tag, message, "DEBUG", session_uuid, getCallerHierarchyOfLog(caller));
        if (LOG_ENABLED) {
            Log.d(tag, formattedLog);
        }
        // Independent of LOG_ENABLED, so HyperLog can record while Logcat stays silent.
        if (RummyUtils.IS_HYPERLOG_ENABLED) {
            HyperLog.d(tag, formattedLog);
        }
    }

    public static void i(String tag, String message) {
        i(tag, message, null);
    }

    public static void i(String tag, String message, String session_uuid) {
        StackTraceElement[] caller = Thread.currentThread().getStackTrace();
        StackTraceElement callerClass = caller.length > 4 ? caller[4] : null;
        if (callerClass == null) {
            Log.e("TLog", "Caller information is not available");
            return;
        }
        String formattedLog = getFormattedLog(tag, message, "INFO", session_uuid, getCallerHierarchyOfLog(caller));
        if (LOG_ENABLED) {
            Log.i(tag, formattedLog);
        }
        if (RummyUtils.IS_HYPERLOG_ENABLED) {
            HyperLog.i(tag, formattedLog);
        }
    }

    public static void e(String tag, String message) {
        e(tag, message, null);
    }

    public static void e(String tag, String message, String session_uuid) {
        StackTraceElement[] caller = Thread.currentThread().getStackTrace();
        StackTraceElement callerClass = caller.length > 4 ? caller[4] : null;
        if (callerClass == null) {
            Log.e("TLog", "Caller information is not available");
            return;
        }
        String formattedLog = getFormattedLog(tag, message, "ERROR", session_uuid, getCallerHierarchyOfLog(caller));
        if (LOG_ENABLED) {
            Log.e(tag, formattedLog);
        }
        if (RummyUtils.IS_HYPERLOG_ENABLED) {
            HyperLog.e(tag, formattedLog);
        }
    }

    /**
     * Nothing is logged when LOG_ENABLED is false, HyperLog included. HyperLog gets the exception
     * object itself, while Logcat gets a formatted line whose message is exception.getMessage().
     */
    public static void e(String tag, Exception exception) {
        if (LOG_ENABLED) {
            StackTraceElement[] caller = Thread.currentThread().getStackTrace();
            StackTraceElement callerClass = caller.length > 4 ? caller[4] : null;
            if (callerClass == null) {
                Log.e("TLog", "Caller information is not available");
                return;
            }
            Log.e(tag, getFormattedLog(tag, exception.getMessage(), "ERROR", null, getCallerHierarchyOfLog(caller)));
            if (RummyUtils.IS_HYPERLOG_ENABLED) {
                HyperLog.exception(tag, exception);
            }
        }
    }

    public static void w(String tag, String message) {
        w(tag, message, null);
    }

    public static void w(String tag, String message, String session_uuid) {
        StackTraceElement[] caller = Thread.currentThread().getStackTrace();
        StackTraceElement callerClass = caller.length > 4 ? caller[4] : null;
        if (callerClass == null) {
            // Unlike the other levels, this notice is logged at info level.
            Log.i("TLog", "Caller information is not available");
            return;
        }
        String formattedLog = getFormattedLog(tag, message, "WARN", session_uuid, getCallerHierarchyOfLog(caller));
        if (LOG_ENABLED) {
            Log.w(tag, formattedLog);
        }
        if (RummyUtils.IS_HYPERLOG_ENABLED) {
            HyperLog.w(tag, formattedLog);
        }
    }

    /**
     * Reads frames 4 up to at most 7, outermost first, joined with " ➔ ". With 10 frames, i runs
     * 7, 6, 5, 4, giving four entries and three arrows; with 5 frames only frame 4 prints, with no
     * arrow.
     */
    private static StringBuilder getCallerHierarchyOfLog(StackTraceElement[] caller) {
        StringBuilder printStack = new StringBuilder();
        // 2 + 3 + 3 = 8, which caps the walk at index 7.
        int length = Math.min(caller.length, (2 + 3 + 3));
        for (int i = length - 1; i >= 4; i--) {
            StackTraceElement trace = caller[i];

            String fileName = trace.getFileName();
            String fullClassName = trace.getClassName();
            String className = fullClassName.substring(fullClassName.lastIndexOf('.') + 1);

            // "MainActivity$1" becomes "MainActivity$Anonymous1" and "Outer$Inner" becomes
            // "Outer.Inner". "Outer$Inner$1" has a non-numeric suffix, so it becomes
            // "Outer.Inner.1".
            if (className.contains("$")) {
                String mainClass = className.substring(0, className.indexOf('$'));
                String suffix = className.substring(className.indexOf('$') + 1);
                className = suffix.matches("\\d+") ? mainClass + "$Anonymous" + suffix : className.replace('$', '.');
            }

            // Each entry reads like "File.java-Class-method-42". getFileName can return null,
            // which prints as "null".
            String methodKeyword = String.format("%s-%s-%s-%d", fileName, className, trace.getMethodName(), trace.getLineNumber());
            printStack.append(methodKeyword);
            if (i > 4) {
                printStack.append(" ➔ ");
            }
        }
        return printStack;
    }
}
