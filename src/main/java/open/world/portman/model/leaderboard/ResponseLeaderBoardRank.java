/*
 * Response whose "ranks" array Gson maps into LeaderboardRankV2 rows, with a correlation id
 * alongside.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLeaderBoardRank {
    /**
     * The field name differs from the JSON key "ranks"; the field stays null when that key is
     * absent.
     */
    @SerializedName("ranks")
    @Expose
    private List<LeaderboardRankV2> rank_list;

    @SerializedName("correlation_id")
    @Expose
    private String correlationId;

    public List<LeaderboardRankV2> getRank_list() {
        return rank_list;
    }

    public void setRank_list(List<LeaderboardRankV2> rank_list) {
        this.rank_list = rank_list;
    }
}
