/*
 * Groups fee details by payout method, keyed in JSON by the upper-case names BHIM_UPI and
 * BANK_ACCOUNT. It uses public fields with no accessors, and either field can be null.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawalFeeDetails implements Serializable {

    @SerializedName("BHIM_UPI")
    @Expose
    public BhimUpiFeeDetails bhimUpiDetails;
    @SerializedName("BANK_ACCOUNT")
    @Expose
    public BankAccountDetails bankAccountDetails;
}
