/*
 * Request model. The no-arg constructor passes type player_submit_forgot_password_otp to the base;
 * the other passes any type.
 */
package open.world.portman.model;

public class SubmitForgotPasswordOTPRequest extends PlatformRequestBase {
	public SubmitForgotPasswordOTPRequest() {
		super("player_submit_forgot_password_otp");
	}
	public SubmitForgotPasswordOTPRequest(String type){
		super(type);
	}
}
