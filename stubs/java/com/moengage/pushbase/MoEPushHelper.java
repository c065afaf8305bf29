// Stand-in for com.moengage.pushbase.MoEPushHelper (MoEngage push module, not served by any
// registry): tells MoEngage push payloads from others by their "push_from" entry.
package com.moengage.pushbase;

import java.util.Map;

public class MoEPushHelper {

    private static final MoEPushHelper INSTANCE = new MoEPushHelper();

    private MoEPushHelper() {
    }

    public static MoEPushHelper getInstance() {
        return INSTANCE;
    }

    public boolean isFromMoEngagePlatform(Map<String, String> pushPayload) {
        return pushPayload != null && "moengage".equals(pushPayload.get("push_from"));
    }
}
