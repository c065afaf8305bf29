package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Adds referralCode under "referral_code", the key Params already uses, so serializing this class
 * with Gson fails with a duplicate-field error.
 */
public class ParamsReferral extends Params {
    @Expose
    @SerializedName("referral_code")
    public String referralCode;

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
