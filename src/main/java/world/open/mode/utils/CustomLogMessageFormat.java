package world.open.mode.utils;

import android.content.Context;

import com.hypertrack.hyperlog.LogFormat;

/**
 * HyperLog line format of the rummy module. TLog already writes date, caller, level, client id,
 * version, device, network, connection, session and tag into each message, so lines that come from
 * TLog are stored as they are; other lines get the time stamp, level and tag in front.
 */
public class CustomLogMessageFormat extends LogFormat {

    /** TLog separates its eleven fields with this mark. */
    private static final String TLOG_SEPARATOR = " ::: ";

    public CustomLogMessageFormat(Context context) {
        super(context);
    }

    @Override
    public String getFormattedLogMessage(String logLevelName, String tag, String message, String timeStamp,
                                         String senderName, String osVersion, String deviceUUID) {
        // Any message containing the separator is taken as TLog's and stored unchanged. A plain
        // message that contains " ::: " therefore gets no prefix either.
        if (message != null && message.contains(TLOG_SEPARATOR)) {
            return message;
        }
        // For example, level "E", tag "Net" and message "down" give "<timeStamp> ::: E ::: Net :::
        // down".
        return timeStamp + TLOG_SEPARATOR + logLevelName + TLOG_SEPARATOR + tag + TLOG_SEPARATOR + message;
    }
}
