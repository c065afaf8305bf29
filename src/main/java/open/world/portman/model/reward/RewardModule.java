/*
 * One reward record from the rewards array of GetAllClaimsRes, with a getter and a setter for each
 * field. Gson fills the annotated fields from their JSON keys, while totalRakeAmount has no
 * annotations and is set only through its setter. Timestamps and status stay plain strings, so any
 * date parsing or status comparison happens in the callers.
 */
package open.world.portman.model.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RewardModule implements Serializable {

    @SerializedName("reward_id")
    @Expose
    private int reward_id;

    @SerializedName("priority")
    @Expose
    private int priority;

    @SerializedName("comment")
    @Expose
    private String comment;

    /**
     * claim_expiry, claimed_at and released_to keep the server's text unchanged.
     */
    @SerializedName("claim_expiry")
    @Expose
    private String claim_expiry;

    @SerializedName("claimed_at")
    @Expose
    private String claimed_at;

    @SerializedName("released_to")
    @Expose
    private String released_to;

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * The primitive fields reward_id, priority and reward_amt read as 0 when their keys are
     * missing.
     */
    @SerializedName("reward_amt")
    @Expose
    private double reward_amt;

    @SerializedName("source")
    @Expose
    private String source;

    /**
     * Has no SerializedName or Expose, so a Gson instance that requires Expose neither reads nor
     * writes it; otherwise Gson matches it to a key named totalRakeAmount.
     */
    private double totalRakeAmount;

    public int getReward_id() {
        return reward_id;
    }

    public void setReward_id(int reward_id) {
        this.reward_id = reward_id;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getClaim_expiry() {
        return claim_expiry;
    }

    public void setClaim_expiry(String claim_expiry) {
        this.claim_expiry = claim_expiry;
    }

    public String getClaimed_at() {
        return claimed_at;
    }

    public void setClaimed_at(String claimed_at) {
        this.claimed_at = claimed_at;
    }

    public String getReleased_to() {
        return released_to;
    }

    public void setReleased_to(String released_to) {
        this.released_to = released_to;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getReward_amt() {
        return reward_amt;
    }

    public void setReward_amt(double reward_amt) {
        this.reward_amt = reward_amt;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public double getTotalRakeAmount() {
        return totalRakeAmount;
    }

    public void setTotalRakeAmount(double totalRakeAmount) {
        this.totalRakeAmount = totalRakeAmount;
    }
}
