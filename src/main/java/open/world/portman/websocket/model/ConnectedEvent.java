package open.world.portman.websocket.model;

/**
 * Sent by the server once the socket is accepted: {"event": "connected", ...}. Nothing in the tree
 * reads its fields, so none are declared here.
 */
public class ConnectedEvent {
}
