/*
 * Request model. The no-arg constructor passes type player_form_auth to the base; the other passes
 * any type.
 */
package open.world.portman.model;

public class PlayerFormAuthRequest extends PlatformRequestBase {
	public PlayerFormAuthRequest() {
		super("player_form_auth");
	}
	public PlayerFormAuthRequest(String type){super(type);}
}
