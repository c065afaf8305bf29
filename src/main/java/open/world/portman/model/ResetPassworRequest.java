/*
 * Request model. The no-arg constructor passes type player_reset_password to the base; the other
 * passes any type.
 */
package open.world.portman.model;

public class ResetPassworRequest extends PlatformRequestBase {
	public ResetPassworRequest() {
		super("player_reset_password");
	}
	public ResetPassworRequest(String type){super(type);}
}
