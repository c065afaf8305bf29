// Stand-in for com.zopim.android.sdk.api.ZopimChat (Zopim chat SDK, not served by any registry):
// keeps the account key and the visitor events tracked for the next chat, in memory.
package com.zopim.android.sdk.api;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ZopimChat {

    private static String accountKey;
    private static final List<String> trackedEvents = new ArrayList<>();

    private ZopimChat() {
    }

    /**
     * Returns nothing here, unlike Zopim, whose init returns a config to chain settings on.
     */
    public static synchronized void init(String key) {
        if (key == null || key.isEmpty()) {
            Log.e("ZopimChat", "Account key is empty, chat is not initialised");
            return;
        }
        accountKey = key;
    }

    /** Events tracked before init are kept too; they travel with the visitor's next chat. */
    public static synchronized void trackEvent(String event) {
        if (event != null && !event.isEmpty()) {
            trackedEvents.add(event);
        }
    }
}
