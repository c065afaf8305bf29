package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Referral list answer; the home screen shows the player's referral balance from it.
 */
public class ReferralList {
    /**
     * Boxed Double: null when the answer lacks the key, so unbox with care.
     */
    @Expose
    @SerializedName("user_ref_balance")
    private Double userRefBalance;

    public Double getUserRefBalance() {
        return userRefBalance;
    }
}
