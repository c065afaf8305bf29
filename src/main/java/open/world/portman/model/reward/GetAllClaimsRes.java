/*
 * Wraps a reward-list response: the rewards array becomes RewardModule objects, read and replaced
 * through the getter and setter, while correlation_id is parsed but has no accessor.
 */
package open.world.portman.model.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetAllClaimsRes implements Serializable {
    @SerializedName("rewards")
    @Expose
    private List<RewardModule> rewards;

    @SerializedName("correlation_id")
    @Expose
    private String correlation_id;

    /**
     * Returns null, not an empty list, when the response had no rewards key.
     */
    public List<RewardModule> getRewards() {
        return rewards;
    }

    public void setRewards(List<RewardModule> rewards) {
        this.rewards = rewards;
    }
}
