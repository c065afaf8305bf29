/*
 * One-method callback that receives a Context, an EventType and its EventDataModel.
 */
package world.open.suite.listeners;

import android.content.Context;

import open.world.portman.event.EventDataModel;

public interface OnEventListener {
    void onEvent(Context context,EventType eventType, EventDataModel eventDataModel);
}
