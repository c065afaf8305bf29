package open.world.portman.websocket;

/**
 * Callback interface used to observe WebSocket events.
 *
 * @param <T> The type of event data this observer will receive.
 */
public interface WebSocketEventObserver<T> {

    /**
     * Called when a WebSocket event is received.
     *
     * @param eventData The event data of type T.
     */
    void onEventReceived(T eventData);
}
