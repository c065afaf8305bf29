// Stand-in for zendesk.android.Zendesk (Zendesk SDK, not served by any registry): initialize with a
// channel key, then log a user in with a JWT (the user's id is the token's external_id claim) and
// out again. Callbacks run on the main thread; before initialize every call fails.
package zendesk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.auth0.android.jwt.JWT;

import zendesk.android.messaging.MessagingFactory;

public class Zendesk {

    private static Zendesk instance;

    private final String channelKey;
    private final MessagingFactory messagingFactory;
    private ZendeskUser currentUser;

    private Zendesk(String channelKey, MessagingFactory messagingFactory) {
        this.channelKey = channelKey;
        this.messagingFactory = messagingFactory;
    }

    public static void initialize(Context context, String channelKey, SuccessCallback<Zendesk> successCallback,
                                  FailureCallback<Throwable> failureCallback, MessagingFactory messagingFactory) {
        // Only an empty channel key fails here; the Zendesk SDK fetches its settings for the key
        // from Zendesk's servers and fails on one they refuse.
        if (TextUtils.isEmpty(channelKey)) {
            post(() -> failureCallback.onFailure(new IllegalArgumentException("Invalid channel key")));
            return;
        }
        final Zendesk zendesk;
        synchronized (Zendesk.class) {
            instance = new Zendesk(channelKey, messagingFactory);
            zendesk = instance;
        }
        post(() -> successCallback.onSuccess(zendesk));
    }

    /** The initialized instance; before initialize, one whose calls all fail. */
    public static synchronized Zendesk getInstance() {
        return instance != null ? instance : new Zendesk(null, null);
    }

    public void loginUser(String jwt, SuccessCallback<ZendeskUser> successCallback, FailureCallback<Throwable> failureCallback) {
        if (channelKey == null) {
            post(() -> failureCallback.onFailure(new IllegalStateException("Zendesk is not initialized")));
            return;
        }
        if (TextUtils.isEmpty(jwt)) {
            post(() -> failureCallback.onFailure(new IllegalArgumentException("JWT is empty")));
            return;
        }
        final String externalId;
        try {
            // The token is decoded here with no signature check or server call, whereas the
            // Zendesk SDK has Zendesk's servers verify the JWT.
            externalId = new JWT(jwt).getClaim("external_id").asString();
        } catch (RuntimeException e) {
            post(() -> failureCallback.onFailure(e));
            return;
        }
        if (TextUtils.isEmpty(externalId)) {
            post(() -> failureCallback.onFailure(new IllegalArgumentException("JWT has no external_id")));
            return;
        }
        final ZendeskUser user = new ZendeskUser(externalId);
        synchronized (this) {
            currentUser = user;
        }
        post(() -> successCallback.onSuccess(user));
    }

    public void logoutUser(SuccessCallback<Void> successCallback, FailureCallback<Throwable> failureCallback) {
        final boolean loggedIn;
        synchronized (this) {
            loggedIn = currentUser != null;
            currentUser = null;
        }
        if (channelKey == null) {
            post(() -> failureCallback.onFailure(new IllegalStateException("Zendesk is not initialized")));
        } else if (!loggedIn) {
            post(() -> failureCallback.onFailure(new IllegalStateException("No user is logged in")));
        } else {
            post(() -> successCallback.onSuccess(null));
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
