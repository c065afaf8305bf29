/*
 * Response to a speed-up withdrawal request, carrying a correlation id, a processed flag and an
 * amount. The flag and the amount are primitives, so a response without them reads false and 0.0.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitSpeedupWithdrawal {

    @Expose
    @SerializedName("correlation_id")
    private String correlationId;

    @Expose
    @SerializedName("is_processed")
    private boolean isProcessed;

    /**
     * The field and its accessors keep the snake_case name, which matches the JSON key.
     */
    @Expose
    @SerializedName("effective_amount")
    private double effective_amount;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public boolean isProcessed() {
        return isProcessed;
    }

    public void setProcessed(boolean processed) {
        isProcessed = processed;
    }

    public double getEffective_amount() {
        return effective_amount;
    }

    public void setEffective_amount(double effective_amount) {
        this.effective_amount = effective_amount;
    }
}
