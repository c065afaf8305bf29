/*
 * Event names matched against the event field of incoming socket messages and used as observer
 * keys in PlatformWebSocketService.
 */
package open.world.portman.websocket;

public class WebSocketEventTags {
    public static final String CONNECTED = "connected";
    public static final String RANK_UPDATE = "leaderboard_rank_update";
    public static final String LEADERBOARD_STARTED = "leaderboard_started";
    public static final String PONG = "pong";
}
