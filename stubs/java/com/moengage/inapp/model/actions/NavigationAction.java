// Stand-in for com.moengage.inapp.model.actions.NavigationAction (MoEngage, not served by any
// registry): a click that opens a screen or URL.
package com.moengage.inapp.model.actions;

public class NavigationAction extends Action {

    public final String navigationUrl;

    public NavigationAction(String navigationUrl) {
        super("NAVIGATE");
        this.navigationUrl = navigationUrl;
    }
}
