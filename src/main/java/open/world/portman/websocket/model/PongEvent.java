package open.world.portman.websocket.model;

/**
 * The server's answer to a client ping: {"event": "pong", ...}. Nothing in the tree reads its
 * fields, so none are declared here.
 */
public class PongEvent {
}
