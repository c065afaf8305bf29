/*
 * Minimum and maximum bet rates, each kept as a string that defaults to "0" when its key is absent
 * from the JSON.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Being Serializable lets a Leaderboardv2 that holds one go through Java serialisation.
 */
public class PointRate implements Serializable {
    @SerializedName("min_bet_rate")
    @Expose
    private String min_bet_rate = "0";
    @SerializedName("max_bet_rate")
    @Expose
    private String max_bet_rate = "0";

    public String getMin_bet_rate() {
        return min_bet_rate;
    }

    public void setMin_bet_rate(String min_bet_rate) {
        this.min_bet_rate = min_bet_rate;
    }

    public String getMax_bet_rate() {
        return max_bet_rate;
    }

    public void setMax_bet_rate(String max_bet_rate) {
        this.max_bet_rate = max_bet_rate;
    }
}
