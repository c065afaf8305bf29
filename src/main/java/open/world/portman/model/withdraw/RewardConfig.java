/*
 * Holds one reward tier that Gson parses from JSON. A tier has a withdrawal range given by its
 * from and to values, a multiplier and a string naming where the bonus is credited. Instances sit
 * in the reward_configs list of WithdrawalConversionDetail, and each field has a plain getter and
 * setter.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardConfig {
    /**
     * Declared as int, so a missing key leaves 0, and a fractional JSON number such as 99.5 makes
     * Gson's parse fail instead of being truncated.
     */
    @SerializedName("from_withdrawal_value")
    @Expose
    private int from_withdrawal_value;
    @SerializedName("to_withdrawal_value")
    @Expose
    private int to_withdrawal_value;
    @SerializedName("multiplier")
    @Expose
    private double multiplier;
    @SerializedName("bonus_credit_to")
    @Expose
    private String bonus_credit_to;

    public int getFrom_withdrawal_value() {
        return from_withdrawal_value;
    }

    public void setFrom_withdrawal_value(int from_withdrawal_value) {
        this.from_withdrawal_value = from_withdrawal_value;
    }

    public int getTo_withdrawal_value() {
        return to_withdrawal_value;
    }

    public void setTo_withdrawal_value(int to_withdrawal_value) {
        this.to_withdrawal_value = to_withdrawal_value;
    }

    public double getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
    }

    public String getBonus_credit_to() {
        return bonus_credit_to;
    }

    public void setBonus_credit_to(String bonus_credit_to) {
        this.bonus_credit_to = bonus_credit_to;
    }


}
