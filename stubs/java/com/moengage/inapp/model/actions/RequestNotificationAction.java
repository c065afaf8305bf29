// Stand-in for com.moengage.inapp.model.actions.RequestNotificationAction (MoEngage, not served by
// any registry): a click that asks for the notification permission.
package com.moengage.inapp.model.actions;

public class RequestNotificationAction extends Action {

    public RequestNotificationAction() {
        super("REQUEST_NOTIFICATION_PERMISSION");
    }
}
