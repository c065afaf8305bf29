/*
 * Top-level wrapper whose only field maps the withdrawal_limits JSON object to WithdrawalLimits;
 * getWithdrawalLimits returns null if that key is missing.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawalLimitsResponse {

    @SerializedName("withdrawal_limits")
    @Expose
    private WithdrawalLimits withdrawalLimits;

    public WithdrawalLimits getWithdrawalLimits() {
        return withdrawalLimits;
    }

    public void setWithdrawalLimits(WithdrawalLimits withdrawalLimits) {
        this.withdrawalLimits = withdrawalLimits;
    }
}
