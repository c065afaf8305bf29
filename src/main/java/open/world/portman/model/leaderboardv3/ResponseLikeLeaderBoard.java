/*
 * Gson model for the result of liking a leaderboard: the new liked state, a display count, the
 * leaderboard id and a correlation id. Three fields are public and leaderboard_id is private, but
 * every field has a getter and a setter.
 */
package open.world.portman.model.leaderboardv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseLikeLeaderBoard {
    @SerializedName("correlation_id")
    @Expose
    public String correlationId;
    @SerializedName("is_liked")
    @Expose
    public boolean is_liked;
    /**
     * Kept as a string, so it is shown exactly as sent, and changing the count locally would first
     * require parsing it.
     */
    @SerializedName("display_count")
    @Expose
    public String display_count;
    @SerializedName("leaderboard_id")
    @Expose
    private String leaderboard_id;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }

    public String getDisplay_count() {
        return display_count;
    }

    public void setDisplay_count(String display_count) {
        this.display_count = display_count;
    }

    public String getLeaderboard_id() {
        return leaderboard_id;
    }

    public void setLeaderboard_id(String leaderboard_id) {
        this.leaderboard_id = leaderboard_id;
    }
}
