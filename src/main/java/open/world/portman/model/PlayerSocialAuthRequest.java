/*
 * Request model. The no-arg constructor passes type player_social_auth to the base; the other
 * passes any type.
 */
package open.world.portman.model;

public class PlayerSocialAuthRequest extends PlatformRequestBase {
	public PlayerSocialAuthRequest() {
		super("player_social_auth");
	}

	public PlayerSocialAuthRequest(String type) {
		super(type);
	}
}
