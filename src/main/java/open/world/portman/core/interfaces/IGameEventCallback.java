package open.world.portman.core.interfaces;

import org.json.JSONObject;

/**
 * Receives the container's answer to a game event that asked for data.
 */
public interface IGameEventCallback {
    /**
     * The whole answer in one JSON object; its keys depend on the event.
     */
    void onComplete(JSONObject object);
}
