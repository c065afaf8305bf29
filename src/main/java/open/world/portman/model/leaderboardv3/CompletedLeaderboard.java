/*
 * Gson model for one entry in a list of completed leaderboards: id, title, status text, image
 * link, rank, status and two flags. Unlike Leaderboard, rank here is a String. The JSON "title"
 * key is stored as leaderboard_title.
 */
package open.world.portman.model.leaderboardv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompletedLeaderboard {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String leaderboard_title;

    @Expose
    @SerializedName("status_text")
    private String status_text;

    @Expose
    @SerializedName("image_url")
    private String image_url;

    /**
     * is_winner and is_joined read false when their keys are absent. A missing flag therefore
     * cannot be told apart from an explicit false.
     */
    @Expose
    @SerializedName("is_winner")
    private boolean is_winner;

    @Expose
    @SerializedName("is_joined")
    private boolean is_joined;

    @Expose
    @SerializedName("rank")
    private String rank;

    /**
     * status and status_text come from separate keys and are stored independently. Nothing in this
     * class derives one from the other.
     */
    @Expose
    @SerializedName("status")
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLeaderboard_title() {
        return leaderboard_title;
    }

    public void setLeaderboard_title(String leaderboard_title) {
        this.leaderboard_title = leaderboard_title;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public boolean isIs_winner() {
        return is_winner;
    }

    public void setIs_winner(boolean is_winner) {
        this.is_winner = is_winner;
    }

    public boolean isIs_joined() {
        return is_joined;
    }

    public void setIs_joined(boolean is_joined) {
        this.is_joined = is_joined;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
