/*
 * Response carrying bonus content text and a correlation id; the Java field bounuscontent maps to
 * the JSON key content, and correlationId is read straight from its public field.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingBonusResponse {
    @Expose
    @SerializedName("content")
    public String bounuscontent;

    @Expose
    @SerializedName("correlation_id")
    public String correlationId;

    public String getBounuscontent() {
        return bounuscontent;
    }

    public void setBounuscontent(String bounuscontent) {
        this.bounuscontent = bounuscontent;
    }
}
