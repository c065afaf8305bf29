// Stand-in for com.moengage.inapp.model.actions.Action (MoEngage, not served by any registry):
// base of the in-app click actions.
package com.moengage.inapp.model.actions;

public abstract class Action {

    public final String actionType;

    protected Action(String actionType) {
        this.actionType = actionType;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{actionType=" + actionType + "}";
    }
}
