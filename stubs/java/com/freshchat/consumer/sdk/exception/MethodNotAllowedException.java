// Stand-in for com.freshchat.consumer.sdk.exception.MethodNotAllowedException (Freshchat SDK, not
// served by any registry): a call the SDK's current state does not permit.
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends Exception {

    public MethodNotAllowedException(String message) {
        super(message);
    }
}
