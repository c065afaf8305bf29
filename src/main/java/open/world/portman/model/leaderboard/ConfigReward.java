/*
 * Carries three strings that Gson reads from the keys "Deposit", "Bonus" and "Gadget", each
 * reached through a getter and setter; missing keys stay null.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigReward {
    /**
     * Gson matches keys case-sensitively, so the capital letters here must match the incoming JSON
     * exactly.
     */
    @SerializedName("Deposit")
    @Expose
    private String Deposit;
    @SerializedName("Bonus")
    @Expose
    private String Bonus;
    @SerializedName("Gadget")
    @Expose
    private String Gadget;

    public String getDeposit() {
        return Deposit;
    }

    public void setDeposit(String deposit) {
        Deposit = deposit;
    }

    public String getBonus() {
        return Bonus;
    }

    public void setBonus(String bonus) {
        Bonus = bonus;
    }

    public String getGadget() {
        return Gadget;
    }

    public void setGadget(String gadget) {
        Gadget = gadget;
    }
}
