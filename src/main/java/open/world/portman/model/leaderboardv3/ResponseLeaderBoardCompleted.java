/*
 * Gson model for the completed-leaderboards response: a correlation id, the completed entries and
 * a list of date configurations. Both lists have a getter and a setter, and either one is null
 * when its key is missing.
 */
package open.world.portman.model.leaderboardv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLeaderBoardCompleted {
    /**
     * Filled only by Gson; no accessor exposes it.
     */
    @SerializedName("correlation_id")
    @Expose
    private String correlationId;
    @SerializedName("completed")
    @Expose
    private List<CompletedLeaderboard> completed;


    @SerializedName("date_config")
    @Expose
    private List<DatesConfig> dateConfig;

    public List<DatesConfig> getDateConfig() {
        return dateConfig;
    }

    public void setDateConfig(List<DatesConfig> dateConfig) {
        this.dateConfig = dateConfig;
    }

    public List<CompletedLeaderboard> getCompleted() {
        return completed;
    }

    public void setCompleted(List<CompletedLeaderboard> completed) {
        this.completed = completed;
    }
}
