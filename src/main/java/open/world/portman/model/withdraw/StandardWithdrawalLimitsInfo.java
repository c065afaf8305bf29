/*
 * Carries the "standard" block of WithdrawalLimits as Gson reads it: how many withdrawals are
 * allowed, how many have been raised, and a maximum amount. All fields are boxed types, so a key
 * absent from the JSON leaves its getter returning null instead of zero.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StandardWithdrawalLimitsInfo {

    /**
     * Code that unboxes these Long values into long arithmetic must check for null first, or a
     * missing key throws NullPointerException.
     */
    @SerializedName("number_of_withdrawals_allowed")
    @Expose
    private Long numberOfWithdrawalsAllowed;
    @SerializedName("number_of_withdrawals_raised")
    @Expose
    private Long numberOfWithdrawalsRaised;
    @SerializedName("maximum_withdrawal_amount")
    @Expose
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
