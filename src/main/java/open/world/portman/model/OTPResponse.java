/*
 * Holds an OTP reply: the correlation id and OTP token that Gson maps, plus enumStr, which has no
 * annotations. isSatisfied reports whether a usable token is present.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPResponse {

    @Expose
    @SerializedName("correlation_id")
    public String correlationId;

    @Expose
    @SerializedName("otp_token")
    public String otpToken;

    public String enumStr;

    /**
     * Both strings start empty rather than null.
     */
    public OTPResponse()
    {
        otpToken = "";
        enumStr = "";
    }
    /**
     * True only for a non-null, non-empty token, so both the empty string set by the constructor
     * and a null token give false.
     */
    public boolean isSatisfied()
    {
        if(otpToken!=null && otpToken.length()!=0)
            return true;
        else
            return false;

    }
    public String getEnumStr() {
        return enumStr;
    }

    public String getOtpToken() {
        return otpToken;
    }

    public void setOtpToken(String otpToken) {
        this.otpToken = otpToken;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public void setEnumStr(String enumStr) {
        this.enumStr = enumStr;
    }
}
