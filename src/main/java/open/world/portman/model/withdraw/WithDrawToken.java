/*
 * Holds the validation token and correlation id returned before a withdrawal, plus conversion
 * options and fee details per payout method, all filled by Gson from JSON. Amount starts at 0 and
 * is set through its setter. The class implements Serializable, so Java serialization writes the
 * nested conversion and fee objects too, and they must also be serializable. No serialVersionUID
 * is declared, so changing the fields changes the derived one.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithDrawToken implements Serializable {

    @SerializedName("withdrawal_validation_token")
    @Expose
    private String withdrawalValidationToken;
    @SerializedName("correlation_id")
    @Expose
    private String correlationId;
    @SerializedName("withdrawal_conversion")

    @Expose
    private WithdrawalConversion withdrawalConversion;
    @SerializedName("withdrawal_fee_details")
    @Expose
    private WithdrawalFeeDetails withdrawal_fee_details;

    private double Amount = 0;

    public String getWithdrawalValidationToken() {
        return withdrawalValidationToken;
    }

    public void setWithdrawalValidationToken(String withdrawalValidationToken) {
        this.withdrawalValidationToken = withdrawalValidationToken;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    public WithdrawalFeeDetails getWithdrawal_fee_details() {
        return withdrawal_fee_details;
    }

    public void setWithdrawal_fee_details(WithdrawalFeeDetails withdrawal_fee_details) {
        this.withdrawal_fee_details = withdrawal_fee_details;
    }

    public WithdrawalConversion getWithdrawalConversion() {
        return withdrawalConversion;
    }

    public void setWithdrawalConversion(WithdrawalConversion withdrawalConversion) {
        this.withdrawalConversion = withdrawalConversion;
    }
}
