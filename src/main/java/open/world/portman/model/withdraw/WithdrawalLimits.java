/*
 * Gives the withdrawal limits that Gson parses from JSON: overall minimum and maximum amounts,
 * plus nested objects for the instant and standard modes. WithdrawalLimitsResponse wraps this
 * object under withdrawal_limits. The standard object is a StandardWithdrawalLimitsInfo, which
 * carries its own maximum.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawalLimits {

    /**
     * Both bounds are boxed Doubles, so either may be null, and a check such as amount >= minimum
     * must guard against that or unboxing throws.
     */
    @SerializedName("minimum_withdrawal_amount")
    @Expose
    private Double minimumWithdrawalAmount;
    @SerializedName("maximum_withdrawal_amount")
    @Expose
    private Double maximumWithdrawalAmount;
    /**
     * Bound to the JSON key "instant", not to the field name, so renaming the field keeps parsing
     * intact but changing the annotation breaks it.
     */
    @SerializedName("instant")
    @Expose
    private InstantWithdrawalLimitsInfo instantWithdrawalLimitsInfo;
    @SerializedName("standard")
    @Expose
    private StandardWithdrawalLimitsInfo standardWithdrawalLimitsInfo;



    public Double getMinimumWithdrawalAmount() {
        return minimumWithdrawalAmount;
    }

    public void setMinimumWithdrawalAmount(Double minimumWithdrawalAmount) {
        this.minimumWithdrawalAmount = minimumWithdrawalAmount;
    }

    public Double getMaximumWithdrawalAmount() {
        return maximumWithdrawalAmount;
    }

    public void setMaximumWithdrawalAmount(Double maximumWithdrawalAmount) {
        this.maximumWithdrawalAmount = maximumWithdrawalAmount;
    }

    public InstantWithdrawalLimitsInfo getInstantWithdrawalLimitsInfo() {
        return instantWithdrawalLimitsInfo;
    }

    public void setInstantWithdrawalLimitsInfo(InstantWithdrawalLimitsInfo instantWithdrawalLimitsInfo) {
        this.instantWithdrawalLimitsInfo = instantWithdrawalLimitsInfo;
    }

    public StandardWithdrawalLimitsInfo getStandardWithdrawalLimitsInfo() {
        return standardWithdrawalLimitsInfo;
    }

    public void setStandardWithdrawalLimitsInfo(StandardWithdrawalLimitsInfo standardWithdrawalLimitsInfo) {
        this.standardWithdrawalLimitsInfo = standardWithdrawalLimitsInfo;
    }

}
