/*
 * Request model. The no-arg constructor passes type player_forgot_password_otp_resend to the base;
 * the other passes any type.
 */
package open.world.portman.model;

public class ResendForgotPasswordOTPRequest extends PlatformRequestBase {
	public ResendForgotPasswordOTPRequest() {
		super("player_forgot_password_otp_resend");
	}
	public ResendForgotPasswordOTPRequest(String type){super(type);}
}
