/*
 * Holds the referral bonus amount read from the bonus summary object of a player profile response.
 */
package open.world.portman.model.playerpofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class BonusSummery implements Serializable {
    @SerializedName("referral_bonus")
    @Expose
    public BigDecimal referralBonus;

}
