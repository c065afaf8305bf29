/*
 * Holds the reply to a withdrawal validation as Gson reads it. It carries the correlation id, a
 * validation token, fee details per payout method, a list of withdrawal options, a flag saying
 * whether several options are available, and a conversion id. The fields carry @SerializedName but
 * none carries @Expose, so a Gson instance set to require @Expose would leave every field at its
 * default.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawalResponse {

    @SerializedName("correlation_id")
    private String correlationId;

    /**
     * A primitive boolean, so a missing key reads as false even when withdrawal_options holds
     * several entries; this class does not keep the flag and the list size in step.
     */
    @SerializedName("is_multi_option_available")
    private boolean isMultiOptionAvailable;

    @SerializedName("withdrawal_validation_token")
    private String withdrawalValidationToken;

    @SerializedName("withdrawal_fee_details")
    private WithdrawalFeeDetails withdrawalFeeDetails;

    @SerializedName("withdrawal_options")
    private List<WithdrawalOption> withdrawalOptions;

    @SerializedName("withdrawal_conversion_id")
    private String withdrawalConversionId;

    public String getWithdrawalValidationToken() {
        return withdrawalValidationToken;
    }

    public void setWithdrawalValidationToken(String withdrawalValidationToken) {
        this.withdrawalValidationToken = withdrawalValidationToken;
    }

    public WithdrawalFeeDetails getWithdrawalFeeDetails() {
        return withdrawalFeeDetails;
    }

    public void setWithdrawalFeeDetails(WithdrawalFeeDetails withdrawalFeeDetails) {
        this.withdrawalFeeDetails = withdrawalFeeDetails;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public boolean isMultiOptionAvailable() {
        return isMultiOptionAvailable;
    }

    public void setMultiOptionAvailable(boolean multiOptionAvailable) {
        isMultiOptionAvailable = multiOptionAvailable;
    }

    public List<WithdrawalOption> getWithdrawalOptions() {
        return withdrawalOptions;
    }

    public void setWithdrawalOptions(List<WithdrawalOption> withdrawalOptions) {
        this.withdrawalOptions = withdrawalOptions;
    }

    public String getWithdrawalConversionId() {
        return withdrawalConversionId;
    }

    public void setWithdrawalConversionId(String withdrawalConversionId) {
        this.withdrawalConversionId = withdrawalConversionId;
    }


}
