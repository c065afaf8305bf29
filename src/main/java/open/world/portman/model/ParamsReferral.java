package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sets the referral code on Params' own "referral_code" field; referralCode keeps a copy that is not
 * serialized, since Gson refuses two fields under one key.
 */
public class ParamsReferral extends Params {
    @Expose
    @SerializedName("referral_code")
    public transient String referralCode;

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
        this.referral_code = referralCode;
    }
}
