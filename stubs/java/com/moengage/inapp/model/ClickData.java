// Stand-in for com.moengage.inapp.model.ClickData (MoEngage, not served by any registry): the
// action behind a click on an in-app campaign.
package com.moengage.inapp.model;

import com.moengage.inapp.model.actions.Action;

public class ClickData {

    private final Action action;

    public ClickData(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
