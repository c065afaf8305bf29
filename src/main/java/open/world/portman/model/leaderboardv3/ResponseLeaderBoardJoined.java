/*
 * Gson model for the joined-leaderboards response, carrying a correlation id and the list of
 * joined entries, which stays null when the joined key is absent.
 */
package open.world.portman.model.leaderboardv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLeaderBoardJoined {
    @SerializedName("correlation_id")
    @Expose
    private String correlationId;
    @SerializedName("joined")
    @Expose
    private List<JoinedLeaderboard> joined;

    public List<JoinedLeaderboard> getJoined() {
        return joined;
    }

    public void setJoined(List<JoinedLeaderboard> joined) {
        this.joined = joined;
    }
}
