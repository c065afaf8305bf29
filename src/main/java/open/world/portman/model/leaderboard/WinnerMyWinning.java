/*
 * Gson model for the current player's own result inside ResponseLeaderBoardWinner, kept as four
 * strings.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WinnerMyWinning {
    /**
     * All four fields start as "". A "my_winning" object that leaves out some keys therefore still
     * gives "" rather than null from those getters, because Gson creates the instance through the
     * no-arg constructor.
     */
    @Expose
    @SerializedName("rank")
    private String rank="";
    @Expose
    @SerializedName("point")
    private String point="";
    @Expose
    @SerializedName("prize_description")
    private String prize_description="";
    @Expose
    @SerializedName("segment_position")
    private String segment_position="";

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getPrize_description() {
        return prize_description;
    }

    public void setPrize_description(String prize_description) {
        this.prize_description = prize_description;
    }

    public String getSegment_position() {
        return segment_position;
    }

    public void setSegment_position(String segment_position) {
        this.segment_position = segment_position;
    }
}
