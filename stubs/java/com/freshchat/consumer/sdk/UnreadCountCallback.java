// Stand-in for com.freshchat.consumer.sdk.UnreadCountCallback (Freshchat SDK, not served by any
// registry).
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback {

    void onResult(FreshchatCallbackStatus status, int unreadCount);
}
