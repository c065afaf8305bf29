/*
 * One ranked row inside a segment, as Gson reads it: rank, points, player and the current-player
 * marker are all kept as strings, plus an icon display name.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderboardRank {

    /**
     * Rank and point are strings, so sorting or arithmetic needs explicit parsing; compared as
     * text, "10" sorts before "9".
     */
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("point")
    @Expose
    private String point;
    @SerializedName("player")
    @Expose
    private String player;
    /**
     * Held as a string rather than a boolean, so the caller decides which text values count as
     * true.
     */
    @SerializedName("is_current_player")
    @Expose
    private String is_current_player;
    /**
     * Defaults to an empty string. Gson keeps that default when the key is absent, but an explicit
     * JSON null overwrites it with null.
     */
    @SerializedName("icon_display_name")
    @Expose
    private String icon_display_name = "";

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

    public String getIs_current_player() {
        return is_current_player;
    }

    public void setIs_current_player(String is_current_player) {
        this.is_current_player = is_current_player;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getIcon_display_name() {
        return icon_display_name;
    }

    public void setIcon_display_name(String icon_display_name) {
        this.icon_display_name = icon_display_name;
    }
}
