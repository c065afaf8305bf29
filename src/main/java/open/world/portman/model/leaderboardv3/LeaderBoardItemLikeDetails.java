/*
 * Gson model for the like summary of one leaderboard. It holds the leaderboard id, a correlation
 * id, a numeric like count with two display strings, a liked_players list of strings, and whether
 * the current player liked it. Each value comes from its own JSON key and is returned unchanged by
 * its getter.
 */
package open.world.portman.model.leaderboardv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderBoardItemLikeDetails {

    @Expose
    @SerializedName("leaderboard_id")
    private String leaderboard_id;
    @Expose
    @SerializedName("correlation_id")
    private String correlationId;

    /**
     * count is an int, while display_count and display_count_more are strings from their own keys.
     * Nothing here formats one from the other, so setCount(12) leaves both display strings exactly
     * as they were.
     */
    @Expose
    @SerializedName("count")
    private int count;

    @Expose
    @SerializedName("display_count")
    private String display_count;

    @Expose
    @SerializedName("display_count_more")
    private String display_count_more;

    /**
     * getLiked_players returns the stored list itself, so changes a caller makes to it show up in
     * this object. The field is null when the key is absent.
     */
    @Expose
    @SerializedName("liked_players")
    private List<String> liked_players;

    @Expose
    @SerializedName("is_liked")
    private boolean is_liked;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getLeaderboard_id() {
        return leaderboard_id;
    }

    public void setLeaderboard_id(String leaderboard_id) {
        this.leaderboard_id = leaderboard_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDisplay_count() {
        return display_count;
    }

    public void setDisplay_count(String display_count) {
        this.display_count = display_count;
    }

    public String getDisplay_count_more() {
        return display_count_more;
    }

    public void setDisplay_count_more(String display_count_more) {
        this.display_count_more = display_count_more;
    }

    public List<String> getLiked_players() {
        return liked_players;
    }

    public void setLiked_players(List<String> liked_players) {
        this.liked_players = liked_players;
    }

    public boolean isIs_liked() {
        return is_liked;
    }

    public void setIs_liked(boolean is_liked) {
        this.is_liked = is_liked;
    }
}
