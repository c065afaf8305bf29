// Stand-in for com.moengage.core.MoEngage (MoEngage SDK, not served by any registry): the SDK
// configuration; once initialised, MoEHelper and the push/in-app helpers keep their data.
package com.moengage.core;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.moengage.core.config.FcmConfig;
import com.moengage.core.config.InAppConfig;
import com.moengage.core.config.NotificationConfig;

public class MoEngage {

    private static volatile MoEngage initialised;

    private final Application application;
    private final String appId;
    private final NotificationConfig notificationConfig;
    private final InAppConfig inAppConfig;
    private final FcmConfig fcmConfig;

    private MoEngage(Builder builder) {
        application = builder.application;
        appId = builder.appId;
        notificationConfig = builder.notificationConfig;
        inAppConfig = builder.inAppConfig;
        fcmConfig = builder.fcmConfig;
    }

    /**
     * Only the configuration is recorded. The application, in-app and FCM settings are kept but
     * never read, while the real call starts the SDK with them.
     */
    public static void initialise(MoEngage moEngage) {
        if (moEngage == null || TextUtils.isEmpty(moEngage.appId)) {
            Log.e("MoEngage", "App id not passed, MoEngage is not initialised");
            return;
        }
        initialised = moEngage;
    }

    /** The configuration passed to initialise, or null before that. */
    public static MoEngage getInitialised() {
        return initialised;
    }

    public NotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public static class Builder {
        private final Application application;
        private final String appId;
        private NotificationConfig notificationConfig;
        private InAppConfig inAppConfig;
        private FcmConfig fcmConfig;

        public Builder(Application application, String appId) {
            this.application = application;
            this.appId = appId;
        }

        public Builder configureNotificationMetaData(NotificationConfig config) {
            this.notificationConfig = config;
            return this;
        }

        public Builder configureInApps(InAppConfig config) {
            this.inAppConfig = config;
            return this;
        }

        public Builder configureFcm(FcmConfig config) {
            this.fcmConfig = config;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
