/*
 * Gson model for one referral summary row: friend name, receipt time, reward and reward type. All
 * are private strings with getters and setters.
 */
package open.world.portman.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralSummaryRes {
    @SerializedName("friend_name")
    @Expose
    private String friendName;
    /**
     * received_on is a raw string; no date parsing happens here.
     */
    @SerializedName("received_on")
    @Expose
    private String received_on;
    /**
     * Reward is a String even when numeric, and reward_type is free text. Nothing here ties the
     * two together or checks their values.
     */
    @SerializedName("reward")
    @Expose
    private String reward;
    @SerializedName("reward_type")
    @Expose
    private String reward_type;

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getReceived_on() {
        return received_on;
    }

    public void setReceived_on(String received_on) {
        this.received_on = received_on;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getReward_type() {
        return reward_type;
    }

    public void setReward_type(String reward_type) {
        this.reward_type = reward_type;
    }
}
