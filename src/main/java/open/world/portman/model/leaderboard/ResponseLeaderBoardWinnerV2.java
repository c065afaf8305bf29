/*
 * Gson model for a flatter winners response: a "winners" array of WinnerV2 entries plus a
 * correlation id, with no segments, dates or my_winning block.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLeaderBoardWinnerV2{
    @SerializedName("correlation_id")
    @Expose
    private String correlationId;
    @SerializedName("winners")
    @Expose
    private List<WinnerV2> winners;

    public List<WinnerV2> getWinners() {
        return winners;
    }

    public void setWinners(List<WinnerV2> winners) {
        this.winners = winners;
    }
}
