package open.world.portman.core.interfaces;

import java.util.Map;

import open.world.portman.core.models.GameConfig;
import open.world.portman.core.models.SdkEvent;

/**
 * Implemented by the container and handed to a game engine, which reports its events through it.
 */
public interface IGameEventListner {
    /**
     * Fire-and-forget form: the container sends nothing back.
     */
    void onEvent(SdkEvent event, Map<String, String> data);

    /**
     * For events that want an answer; the container calls callBack with it.
     */
    void onEvent(SdkEvent event, Map<String, String> data, IGameEventCallback callBack);

    /**
     * Lets the engine read the product config through the same listener.
     */
    GameConfig getGameConfig();
}
