/*
 * Gson request body carrying an event label, an OTP and an OTP token. The fields are public and
 * also have setters, so either route sets the same values that are serialized.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountToggleOTPVerifyRequest {

    @Expose
    @SerializedName("event")
    public String event;

    @Expose
    @SerializedName("otp_token")
    public String otp_token;


    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * Declared after the accessors above it, but serialized under the key otp like the other
     * exposed fields.
     */
    @Expose
    @SerializedName("otp")
    public String otp;


    public String getOtp_token() {
        return otp_token;
    }

    public void setOtp_token(String otp_token) {
        this.otp_token = otp_token;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
