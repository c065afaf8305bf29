/*
 * Describes a past withdrawal as Gson reads it: id, time string, amount, status, a flag for payout
 * to deposit, and the TDS amount and percentage. The numeric fields are primitives, so missing
 * keys read as 0 or 0.0. The boolean is false from its initializer and stays false when its key is
 * absent.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawFlowBackDetails {

    /**
     * An int id, so a JSON value above 2147483647 or with a fraction makes Gson's parse fail.
     */
    @SerializedName("withdrawal_id")
    @Expose
    private int withdrawal_id;
    @SerializedName("transaction_datetime")
    @Expose
    private String transaction_datetime;
    @SerializedName("withdrawal_amount")
    @Expose
    private double withdrawal_amount;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("can_payout_to_deposit")
    @Expose
    private boolean can_payout_to_deposit = false;

    /**
     * The class keeps tds_amount and tds_percentage exactly as sent and never computes one from
     * the other or from withdrawal_amount.
     */
    @SerializedName("tds_amount")
    @Expose
    private double tds_amount;
    @SerializedName("tds_percentage")
    @Expose
    private double tds_percentage;

    public int getWithdrawal_id() {
        return withdrawal_id;
    }

    public void setWithdrawal_id(int withdrawal_id) {
        this.withdrawal_id = withdrawal_id;
    }

    public String getTransaction_datetime() {
        return transaction_datetime;
    }

    public void setTransaction_datetime(String transaction_datetime) {
        this.transaction_datetime = transaction_datetime;
    }

    public double getWithdrawal_amount() {
        return withdrawal_amount;
    }

    public void setWithdrawal_amount(double withdrawal_amount) {
        this.withdrawal_amount = withdrawal_amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isCan_payout_to_deposit() {
        return can_payout_to_deposit;
    }

    public void setCan_payout_to_deposit(boolean can_payout_to_deposit) {
        this.can_payout_to_deposit = can_payout_to_deposit;
    }

    public double getTds_amount() {
        return tds_amount;
    }

    public void setTds_amount(double tds_amount) {
        this.tds_amount = tds_amount;
    }

    public double getTds_percentage() {
        return tds_percentage;
    }

    public void setTds_percentage(double tds_percentage) {
        this.tds_percentage = tds_percentage;
    }
}
