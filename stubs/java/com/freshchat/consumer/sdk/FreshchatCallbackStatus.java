// Stand-in for com.freshchat.consumer.sdk.FreshchatCallbackStatus (Freshchat SDK, not served by
// any registry).
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus {
    STATUS_SUCCESS, STATUS_ERROR
}
