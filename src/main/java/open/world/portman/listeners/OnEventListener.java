/*
 * Callback contract for receiving a typed event with its string data and the Android context it
 * arose in.
 */
package open.world.portman.listeners;

import android.content.Context;

import open.world.portman.event.EventDataModel;
import open.world.portman.event.EventType;

public interface OnEventListener {
    void onEvent(Context context, EventType eventType, EventDataModel eventData);
}
