package open.world.portman.model;

/**
 * Answer of the web game room call. No code in the tree reads its fields, so none are declared here.
 */
public class WebViewGameLobbyResponse {
}
