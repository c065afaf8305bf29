/*
 * Maps the JSON keys "Deposit", "Winning" and "Rake" onto three string fields with paired
 * accessors; Gson leaves any absent key null.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigScoring {
    /**
     * Field names start with capitals to mirror the keys, but Gson matches on the annotation
     * value, not on the field name.
     */
    @SerializedName("Deposit")
    @Expose
    private String Deposit;
    @SerializedName("Winning")
    @Expose
    private String Winning;
    @SerializedName("Rake")
    @Expose
    private String Rake;

    public String getDeposit() {
        return Deposit;
    }

    public void setDeposit(String deposit) {
        Deposit = deposit;
    }

    public String getWinning() {
        return Winning;
    }

    public void setWinning(String winning) {
        Winning = winning;
    }

    public String getRake() {
        return Rake;
    }

    public void setRake(String rake) {
        Rake = rake;
    }

}
