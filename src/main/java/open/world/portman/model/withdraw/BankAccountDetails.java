/*
 * Holds the fee value read from the SAVING_ACCOUNT key as a String, so any numeric use needs
 * parsing by the caller.
 */
package open.world.portman.model.withdraw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankAccountDetails implements Serializable {

    @Expose
    @SerializedName("SAVING_ACCOUNT")
    public String savingAccountFee;

}
