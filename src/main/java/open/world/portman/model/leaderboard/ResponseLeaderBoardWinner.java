/*
 * Gson model for the winners response: each JSON key maps onto a field here. The "segments" array
 * becomes a list of Winner_Segment, and each of those holds its own Winner rows. "my_winning"
 * becomes a single WinnerMyWinning. from_date and to_date stay raw strings, and nothing here
 * parses them.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLeaderBoardWinner {
    @SerializedName("correlation_id")
    @Expose
    private String correlationId;
    @SerializedName("my_winning")
    @Expose
     private WinnerMyWinning my_winning;
    @SerializedName("from_date")
    @Expose
     private String from_date;
    @SerializedName("to_date")
    @Expose
     private String to_date;
    /**
     * The JSON key "segments" is stored in winner_segments. The field stays null when the key is
     * absent, so code that loops over getWinner_segments needs a null check.
     */
    @SerializedName("segments")
    @Expose
    private List<Winner_Segment> winner_segments;



    public List<Winner_Segment> getWinner_segments() {
        return winner_segments;
    }

    public void setWinner_segments(List<Winner_Segment> winner_segments) {
        this.winner_segments = winner_segments;
    }

    public WinnerMyWinning getMy_winning() {
        return my_winning;
    }

    public void setMy_winning(WinnerMyWinning my_winning) {
        this.my_winning = my_winning;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }


}
