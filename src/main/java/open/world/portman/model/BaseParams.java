package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields shared by every params object; the OTP and password-reset ones are set by the forgot
 * password requests.
 */
public class BaseParams {
    /**
     * Public and set directly, unlike the two reset fields below, which have only setters.
     */
    @Expose
    @SerializedName("otp")
    public String otp;

    @Expose
    @SerializedName("otp_token")
    public String otp_token;

    /**
     * Private with only a setter: code writes it, and Gson still serializes it under new_password.
     */
    @Expose
    @SerializedName("new_password")
    private String new_password;

    @Expose
    @SerializedName("password_reset_token")
    private String password_reset_token;

    public void setOtp_token(String otp_token) {
        this.otp_token = otp_token;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public void setPassword_reset_token(String password_reset_token) {
        this.password_reset_token = password_reset_token;
    }
}
