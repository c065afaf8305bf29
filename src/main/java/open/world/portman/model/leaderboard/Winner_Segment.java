/*
 * Gson model for one segment in ResponseLeaderBoardWinner: a description, its leader_board_dates
 * block, a position string and the list of Winner rows for that segment.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Winner_Segment {
    @SerializedName("description")
    @Expose
     private String description;

    @SerializedName("leader_board_dates")
    @Expose
     private WinnerDateModule leader_board_dates;
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * winners is null when the key is absent and an empty list when the JSON sends []. getWinners
     * returns that same list object, so edits a caller makes to it change this segment.
     */
    @SerializedName("winners")
    @Expose
    private List<Winner> winners;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Winner> getWinners() {
        return winners;
    }

    public void setWinners(List<Winner> winners) {
        this.winners = winners;
    }

    public WinnerDateModule getLeader_board_dates() {
        return leader_board_dates;
    }

    public void setLeader_board_dates(WinnerDateModule leader_board_dates) {
        this.leader_board_dates = leader_board_dates;
    }
}
