/*
 * Limits for instant withdrawals: how many are allowed, how many have been raised, and a maximum
 * amount. All three fields are boxed, so each reads null when its key is absent. No method here
 * compares raised with allowed, so a caller must do that and must null-check both values first,
 * for example by treating allowed 3 and raised 3 as reaching the limit.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstantWithdrawalLimitsInfo {
    /**
     * Long rather than int, so counts beyond Integer.MAX_VALUE still fit.
     */
    @Expose
    @SerializedName("number_of_withdrawals_allowed")
    private Long numberOfWithdrawalsAllowed;

    @Expose
    @SerializedName("number_of_withdrawals_raised")
    private Long numberOfWithdrawalsRaised;

    /**
     * Returned as a Double that may be null, so a caller must check it before comparing it with a
     * requested amount.
     */
    @Expose
    @SerializedName("maximum_withdrawal_amount")
    private Double maximumWithdrawalAmount;

    public Long getNumberOfWithdrawalsAllowed() {
        return numberOfWithdrawalsAllowed;
    }

    public void setNumberOfWithdrawalsAllowed(Long numberOfWithdrawalsAllowed) {
        this.numberOfWithdrawalsAllowed = numberOfWithdrawalsAllowed;
    }

    public Long getNumberOfWithdrawalsRaised() {
        return numberOfWithdrawalsRaised;
    }

    public void setNumberOfWithdrawalsRaised(Long numberOfWithdrawalsRaised) {
        this.numberOfWithdrawalsRaised = numberOfWithdrawalsRaised;
    }

    public Double getMaximumWithdrawalAmount() {
        return maximumWithdrawalAmount;
    }

    public void setMaximumWithdrawalAmount(Double maximumWithdrawalAmount) {
        this.maximumWithdrawalAmount = maximumWithdrawalAmount;
    }
}
