/*
 * Describes one segment of a leaderboard response: a text description, a nested date block, a
 * position string and the list of ranked entries. Gson fills all four from the JSON.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderBoard_Segment {
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Nested object that Gson deserialises into a WinnerDateModule; it stays null when the key is
     * absent.
     */
    @SerializedName("leader_board_dates")
    @Expose
    private WinnerDateModule leader_board_dates;
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * Read from the JSON key "leaderboard", not "leaderboardRank". Each element becomes a
     * LeaderboardRank, and the field is null rather than an empty list when the key is missing.
     */
    @SerializedName("leaderboard")
    @Expose
    private List<LeaderboardRank> leaderboardRank;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<LeaderboardRank> getLeaderboardRank() {
        return leaderboardRank;
    }

    public void setLeaderboardRank(List<LeaderboardRank> leaderboardRank) {
        this.leaderboardRank = leaderboardRank;
    }

    public WinnerDateModule getLeader_board_dates() {
        return leader_board_dates;
    }

    public void setLeader_board_dates(WinnerDateModule leader_board_dates) {
        this.leader_board_dates = leader_board_dates;
    }
}
