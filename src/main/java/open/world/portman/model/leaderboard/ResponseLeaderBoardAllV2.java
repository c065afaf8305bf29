/*
 * Top-level response wrapper: Gson fills the leaderboard list from "leaderboards" and keeps a
 * correlation id from "correlation_id".
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLeaderBoardAllV2 {
    @SerializedName("correlation_id")
    @Expose
    private String correlationId;

    /**
     * Null rather than empty when the key is missing, so code that iterates it needs a null check.
     */
    @SerializedName("leaderboards")
    @Expose
    private List<Leaderboardv2> leaderboards;

    public List<Leaderboardv2> getLeaderboards() {
        return leaderboards;
    }

    public void setLeaderboards(List<Leaderboardv2> leaderboards) {
        this.leaderboards = leaderboards;
    }
}
