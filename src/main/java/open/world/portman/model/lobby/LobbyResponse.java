package open.world.portman.model.lobby;

/**
 * Answer of the web lobby list call. No code in the tree reads its fields, so none are declared here.
 */
public class LobbyResponse {
}
