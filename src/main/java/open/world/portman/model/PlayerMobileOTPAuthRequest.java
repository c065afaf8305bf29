/*
 * Request model. The no-arg constructor passes type player_mobile_otp_auth to the base; the other
 * passes any type.
 */
package open.world.portman.model;

public class PlayerMobileOTPAuthRequest extends PlatformRequestBase {
	public PlayerMobileOTPAuthRequest() {
		super("player_mobile_otp_auth");
	}

	public PlayerMobileOTPAuthRequest(String type) {
		super(type);
	}
}
