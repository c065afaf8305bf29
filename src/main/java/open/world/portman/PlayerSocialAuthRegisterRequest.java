package open.world.portman;

import open.world.portman.model.PlatformRequestBase;

/**
 * Email and password registration body; the caller names the event.
 */
public class PlayerSocialAuthRegisterRequest extends PlatformRequestBase {
    /**
     * type goes to PlatformRequestBase unchanged; this class adds nothing to it.
     */
    public PlayerSocialAuthRegisterRequest(String type) {
        super(type);
    }
}
