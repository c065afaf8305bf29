/*
 * Gson model for a reply carrying a referral code and a correlation id.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralCode {

    /**
     * The public field and its getter and setter reach the same value, so either path may be used.
     */
    @SerializedName("referral_code")
    @Expose
    public String referral_code;
    @SerializedName("correlation_id")
    @Expose
    public String correlationId;

    public String getReferral_code() {
        return referral_code;
    }

    public void setReferral_code(String referral_code) {
        this.referral_code = referral_code;
    }
}
