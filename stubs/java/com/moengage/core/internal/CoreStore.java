// Stand-in for the MoEngage SDK's internal user/event storage (not served by any registry): keeps
// the user attributes, the tracked events and the push token in memory once MoEngage is initialised.
package com.moengage.core.internal;

import android.util.Log;

import com.moengage.core.MoEngage;
import com.moengage.core.Properties;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CoreStore {

    private static final String TAG = "MoEngage";
    private static final CoreStore INSTANCE = new CoreStore();

    private final Map<String, Object> userAttributes = new LinkedHashMap<>();
    private final List<Object[]> events = new ArrayList<>();
    private String pushToken;

    private CoreStore() {
    }

    public static CoreStore get() {
        return INSTANCE;
    }

    private static boolean ready() {
        if (MoEngage.getInitialised() == null) {
            Log.w(TAG, "MoEngage is not initialised, call dropped");
            return false;
        }
        return true;
    }

    public synchronized void setUserAttribute(String name, Object value) {
        if (ready() && name != null) {
            userAttributes.put(name, value);
        }
    }

    public synchronized void trackEvent(String name, Properties properties) {
        if (ready() && name != null) {
            events.add(new Object[]{name, properties == null ? new Properties() : properties});
        }
    }

    public synchronized void setPushToken(String token) {
        if (ready()) {
            pushToken = token;
        }
    }

    /** Logout ends the user's session: their attributes are forgotten. */
    public synchronized void logout() {
        if (ready()) {
            userAttributes.clear();
            trackEvent("MOE_LOGOUT", new Properties());
        }
    }
}
