/*
 * Gson model for one selectable date option: a value plus title and subtitle text, along with a
 * selection flag.
 */
package open.world.portman.model.leaderboardv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DatesConfig {
    @Expose
    @SerializedName("value")
    private String value;

    private boolean is_selected=false;

    @Expose
    @SerializedName("title")
    private String leaderboard_title;

    @Expose
    @SerializedName("sub_title")
    private String leaderboard_sub_title;

    public String getLeaderboard_title() {
        return leaderboard_title;
    }

    public void setLeaderboard_title(String leaderboard_title) {
        this.leaderboard_title = leaderboard_title;
    }

    public String getLeaderboard_sub_title() {
        return leaderboard_sub_title;
    }

    public void setLeaderboard_sub_title(String leaderboard_sub_title) {
        this.leaderboard_sub_title = leaderboard_sub_title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
