/*
 * Captures the reply to a withdrawal request as Gson maps it: a correlation id, the new
 * withdrawal's id, flags for automatic and processed, and the processed amount. Each of the two
 * Boolean flags has two getter/setter pairs that read and write the same field, so either naming
 * gives the same value.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithDrawResp {
    @SerializedName("correlation_id")
    @Expose
    private String correlationId;
    @SerializedName("withdrawal_id")
    @Expose
    private Integer withdrawalId;
    /**
     * A boxed Boolean, so a missing key leaves null, and unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("is_auto_withdrawal")
    @Expose
    private Boolean isAutoWithdrawal;
    @SerializedName("is_processed")
    @Expose
    private Boolean isProcessed;
    /**
     * A primitive double, so an absent processed_amount reads as 0.0 and cannot be told apart from
     * a real zero.
     */
    @SerializedName("processed_amount")
    @Expose
    private double processed_amount;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public Integer getWithdrawalId() {
        return withdrawalId;
    }

    public void setWithdrawalId(Integer withdrawalId) {
        this.withdrawalId = withdrawalId;
    }

    public Boolean getIsAutoWithdrawal() {
        return isAutoWithdrawal;
    }

    public void setIsAutoWithdrawal(Boolean isAutoWithdrawal) {
        this.isAutoWithdrawal = isAutoWithdrawal;
    }

    public Boolean getIsProcessed() {
        return isProcessed;
    }

    public void setIsProcessed(Boolean isProcessed) {
        this.isProcessed = isProcessed;
    }

    public Boolean getAutoWithdrawal() {
        return isAutoWithdrawal;
    }

    public void setAutoWithdrawal(Boolean autoWithdrawal) {
        isAutoWithdrawal = autoWithdrawal;
    }

    public Boolean getProcessed() {
        return isProcessed;
    }

    public void setProcessed(Boolean processed) {
        isProcessed = processed;
    }

    public double getProcessed_amount() {
        return processed_amount;
    }

    public void setProcessed_amount(double processed_amount) {
        this.processed_amount = processed_amount;
    }
}
