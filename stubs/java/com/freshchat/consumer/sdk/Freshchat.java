// Stand-in for com.freshchat.consumer.sdk.Freshchat (Freshchat support-chat SDK, not served by any
// registry): keeps the configured account, the user with their properties, external id, restore id
// and push token, and counts the Freshchat pushes received as unread messages. A new restore id is
// announced with the SDK's local broadcast.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Freshchat {

    public static final String FRESHCHAT_USER_RESTORE_ID_GENERATED = "com.freshchat.consumer.sdk.UserRestoreIdGenerated";

    private static Freshchat instance;

    private final Context context;
    private FreshchatConfig config;
    private FreshchatUser user;
    private final Map<String, String> userProperties = new HashMap<>();
    private String externalId;
    private String pushToken;
    private int unreadCount;

    private Freshchat(Context context) {
        this.context = context;
    }

    public static synchronized Freshchat getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != appContext) {
            instance = new Freshchat(appContext);
        }
        return instance;
    }

    public synchronized void init(FreshchatConfig config) {
        if (config == null || TextUtils.isEmpty(config.getAppId()) || TextUtils.isEmpty(config.getAppKey())) {
            Log.e("Freshchat", "App id and app key are required, Freshchat is not initialised");
            return;
        }
        this.config = config;
    }

    public synchronized FreshchatUser getUser() {
        if (user == null) {
            user = new FreshchatUser();
        }
        return user;
    }

    public synchronized Freshchat setUser(FreshchatUser user) {
        this.user = user;
        return this;
    }

    public synchronized Freshchat setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
        return this;
    }

    /**
     * Binds the user to the app's external id. An empty restore id starts a new conversation
     * history, whose generated restore id is broadcast; another external id needs resetUser first.
     */
    public void identifyUser(String externalId, String restoreId) throws MethodNotAllowedException {
        String generated = null;
        synchronized (this) {
            if (config == null) {
                throw new MethodNotAllowedException("Freshchat is not initialised");
            }
            if (TextUtils.isEmpty(externalId)) {
                throw new MethodNotAllowedException("External id is empty");
            }
            if (this.externalId != null && !this.externalId.equals(externalId)) {
                throw new MethodNotAllowedException("Another user is identified; call resetUser first");
            }
            this.externalId = externalId;
            if (!TextUtils.isEmpty(restoreId)) {
                getUser().setRestoreId(restoreId);
            } else if (TextUtils.isEmpty(getUser().getRestoreId())) {
                // The restore id is made on the device here; the Freshchat SDK gets it from its
                // servers after the user is identified.
                generated = UUID.randomUUID().toString();
                getUser().setRestoreId(generated);
            }
        }
        if (generated != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(FRESHCHAT_USER_RESTORE_ID_GENERATED));
        }
    }

    public synchronized void setPushRegistrationToken(String token) {
        // The token is only kept here; the Freshchat SDK registers it so that its pushes reach
        // this device.
        this.pushToken = token;
    }

    /** Answers on the main thread; an uninitialised SDK reports an error with no messages. */
    public void getUnreadCountAsync(final UnreadCountCallback callback) {
        final FreshchatCallbackStatus status;
        final int count;
        synchronized (this) {
            status = config != null ? FreshchatCallbackStatus.STATUS_SUCCESS : FreshchatCallbackStatus.STATUS_ERROR;
            count = config != null ? unreadCount : 0;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(status, count);
            }
        });
    }

    public static void resetUser(Context context) {
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            freshchat.user = null;
            freshchat.userProperties.clear();
            freshchat.externalId = null;
            freshchat.unreadCount = 0;
        }
    }

    public static boolean isFreshchatNotification(RemoteMessage remoteMessage) {
        return remoteMessage != null && "freshchat_user".equals(remoteMessage.getData().get("source"));
    }

    /** A Freshchat push is a new agent message: it counts as unread. */
    public static void handleFcmMessage(Context context, RemoteMessage remoteMessage) {
        // No notification is shown here; the Freshchat SDK's handleFcmMessage shows the message as
        // a notification.
        if (!isFreshchatNotification(remoteMessage)) {
            return;
        }
        Freshchat freshchat = getInstance(context);
        synchronized (freshchat) {
            if (freshchat.config != null) {
                freshchat.unreadCount++;
            }
        }
    }
}
