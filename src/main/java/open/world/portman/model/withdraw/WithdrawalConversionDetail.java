/*
 * Holds the reward tiers for converting a withdrawal as a list of RewardConfig, plus a flag for
 * payout to deposit. The flag starts false and stays false when its key is missing, while
 * reward_configs stays null in that case. Choosing a tier by withdrawal value is left to callers.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawalConversionDetail {

    @SerializedName("reward_configs")
    @Expose
    private List<RewardConfig> reward_configs;
    @SerializedName("can_payout_to_deposit")
    @Expose
    private boolean can_payout_to_deposit = false;

    public boolean isCan_payout_to_deposit() {
        return can_payout_to_deposit;
    }

    public void setCan_payout_to_deposit(boolean can_payout_to_deposit) {
        this.can_payout_to_deposit = can_payout_to_deposit;
    }

    public List<RewardConfig> getReward_configs() {
        return reward_configs;
    }

    public void setReward_configs(List<RewardConfig> reward_configs) {
        this.reward_configs = reward_configs;
    }
}
