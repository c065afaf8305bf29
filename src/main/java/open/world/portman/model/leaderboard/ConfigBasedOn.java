/*
 * Holds three string values that Gson reads from the capitalised JSON keys "Deposit", "Withdrawal"
 * and "Rake". Each has a plain getter and setter, and a key absent from the input leaves its field
 * null.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigBasedOn {
    /**
     * The JSON key keeps its capital first letter, so the field can be renamed freely but changing
     * this annotation value stops the key from matching.
     */
    @SerializedName("Deposit")
    @Expose
    private String Deposit;
    @SerializedName("Withdrawal")
    @Expose
    private String Withdrawal;
    @SerializedName("Rake")
    @Expose
    private String Rake;

    public String getDeposit() {
        return Deposit;
    }

    public void setDeposit(String deposit) {
        Deposit = deposit;
    }

    public String getWithdrawal() {
        return Withdrawal;
    }

    public void setWithdrawal(String withdrawal) {
        Withdrawal = withdrawal;
    }

    public String getRake() {
        return Rake;
    }

    public void setRake(String rake) {
        Rake = rake;
    }

}
