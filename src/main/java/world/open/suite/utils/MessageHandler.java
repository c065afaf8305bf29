package world.open.suite.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Turns a platform error code into the text shown to the user. A code with its own string
 * resource "server_status_<code>" (R.string.server_status_26, ...) shows that text; any other code
 * shows the server's message, or server_status_generic when the server sent none.
 */
public class MessageHandler {

    public static String getResourceMessage(Context context, int errorCode, String errorMessage) {
        // getIdentifier returns 0 when no such string exists. Code 26 looks up "server_status_26".
        int resId = context.getResources().getIdentifier("server_status_" + errorCode, "string", context.getPackageName());
        if (resId != 0) {
            return context.getResources().getString(resId);
        }
        // A null or empty message falls through to the generic text.
        if (!TextUtils.isEmpty(errorMessage)) {
            return errorMessage;
        }
        return context.getResources().getString(world.open.suite.R.string.server_status_generic);
    }
}
