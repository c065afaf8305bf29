/*
 * Result of a reward claim request: a correlation id and a success flag, each with a getter and a
 * setter.
 */
package open.world.portman.model.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostClaimRewardRes {

    @SerializedName("correlation_id")
    @Expose
    private String correlationId;

    /**
     * Primitive boolean, so a missing or null is_success reads as false.
     */
    @SerializedName("is_success")
    @Expose
    private boolean is_success;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * This getter keeps the underscore field name instead of the usual isX form.
     */
    public boolean is_success() {
        return is_success;
    }

    public void setIs_success(boolean is_success) {
        this.is_success = is_success;
    }
}
