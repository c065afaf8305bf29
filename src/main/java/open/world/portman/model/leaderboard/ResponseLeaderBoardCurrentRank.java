/*
 * Response holding the requester's own rank under "my_rank" and the ranked segments under
 * "segments". Each segment carries its own list of LeaderboardRank rows.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLeaderBoardCurrentRank {
    @SerializedName("my_rank")
    @Expose
    private MyRank myRank;
    /**
     * Null, not an empty list, when the key is missing.
     */
    @SerializedName("segments")
    @Expose
    private List<LeaderBoard_Segment> segments;
    @SerializedName("correlation_id")
    @Expose
    private String correlationId;

    public List<LeaderBoard_Segment> getSegments() {
        return segments;
    }

    public void setSegments(List<LeaderBoard_Segment> segments) {
        this.segments = segments;
    }

    public MyRank getMyRank() {
        return myRank;
    }

    public void setMyRank(MyRank myRank) {
        this.myRank = myRank;
    }
}
