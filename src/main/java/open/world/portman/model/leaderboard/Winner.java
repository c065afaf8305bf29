/*
 * Gson model for one row in a segment's winners list. Every field is a String, including rank,
 * point and the is_current_player flag, so any numeric or true/false comparison needs the reader
 * to parse the value first.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Winner {
    @Expose
    @SerializedName("rank")
    private String rank;
    @Expose
    @SerializedName("point")
    private String point;
    @Expose
    @SerializedName("is_current_player")
    private String is_current_player;
    @Expose
    @SerializedName("player")
    private String player;
    @Expose
    @SerializedName("prize_description")
    private String prize_description;
    /**
     * The "" initializers on icon_display_name and credit_type hold when the JSON omits these
     * keys, because Gson builds the object through the implicit no-arg constructor before filling
     * fields. rank, point, player and prize_description stay null in the same case.
     */
    @Expose
    @SerializedName("icon_display_name")
    private String icon_display_name="";
    @Expose
    @SerializedName("credit_type")
    private String credit_type="";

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

    public String getPrize_description() {
        return prize_description;
    }

    public void setPrize_description(String prize_description) {
        this.prize_description = prize_description;
    }

    public String getIcon_display_name() {
        return icon_display_name;
    }

    public void setIcon_display_name(String icon_display_name) {
        this.icon_display_name = icon_display_name;
    }

    public String getCredit_type() {
        return credit_type;
    }

    public void setCredit_type(String credit_type) {
        this.credit_type = credit_type;
    }
}
