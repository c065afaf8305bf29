/*
 * Holds the status of one withdrawal as Gson maps it: an overall status string, a list of tracker
 * steps, the target account's number and type, the transaction, tax and fee amounts, and whether
 * it was automatic. orderId carries no JSON annotation, unlike every other field here.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawStatus {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Starts as null, and Gson leaves it null when status_tracker is absent, so code that loops
     * over it needs a null check; an empty JSON array gives an empty list instead.
     */
    @SerializedName("status_tracker")
    @Expose
    private List<StatusTracker> statusTracker = null;
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    @SerializedName("account_type")
    @Expose
    private String accountType;
    @SerializedName("correlation_id")
    @Expose
    private String correlationId;

    @SerializedName("transaction_amount")
    @Expose
    private Double transactionAmount;

    /**
     * A primitive boolean, so a missing key reads as false, while the Double amounts below read as
     * null.
     */
    @SerializedName("is_auto_withdrawal")
    @Expose
    private boolean isAutoWithdrawal;
    @SerializedName("tax_amount")
    @Expose
    private Double taxAmount;
    @SerializedName("fee")
    @Expose
    private Double fee;

    private String orderId;

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<StatusTracker> getStatusTracker() {
        return statusTracker;
    }

    public void setStatusTracker(List<StatusTracker> statusTracker) {
        this.statusTracker = statusTracker;
    }

    public Double getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(Double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public boolean isAutoWithdrawal() {
        return isAutoWithdrawal;
    }

    public void setAutoWithdrawal(boolean autoWithdrawal) {
        isAutoWithdrawal = autoWithdrawal;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

}
