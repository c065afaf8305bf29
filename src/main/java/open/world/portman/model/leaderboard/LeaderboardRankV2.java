/*
 * Typed ranking row. Unlike LeaderboardRank, the rank is an int and the current-player flag a
 * boolean, while score, minimum score, prize and icon name stay strings exactly as received.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderboardRankV2 {

    /**
     * Primitive int: a missing key leaves 0. A value Gson cannot read as a number makes the whole
     * deserialisation fail with a JsonSyntaxException.
     */
    @SerializedName("rank")
    @Expose
    private int rank = 0;
    /**
     * Read from the JSON key "player" even though the field is named player_name; serialising this
     * object with Gson writes "player" as well.
     */
    @SerializedName("player")
    @Expose
    private String player_name;
    @SerializedName("score")
    @Expose
    private String score;
    /**
     * Primitive boolean, so an absent key or a JSON null leaves false, never null.
     */
    @SerializedName("is_current_player")
    @Expose
    private boolean is_current_player;
    @SerializedName("minimum_score")
    @Expose
    private String minimum_score;
    @SerializedName("prize")
    @Expose
    private String prize;
    /**
     * No initialiser here, unlike LeaderboardRank, so a missing key leaves null instead of an
     * empty string.
     */
    @SerializedName("icon_display_name")
    @Expose
    private String icon_display_name;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMinimum_score() {
        return minimum_score;
    }

    public void setMinimum_score(String minimum_score) {
        this.minimum_score = minimum_score;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getIcon_display_name() {
        return icon_display_name;
    }

    public void setIcon_display_name(String icon_display_name) {
        this.icon_display_name = icon_display_name;
    }

    /**
     * The getter name follows the bean rule for boolean fields: "is" is prefixed to the field
     * name, giving isIs_current_player.
     */
    public boolean isIs_current_player() {
        return is_current_player;
    }

    public void setIs_current_player(boolean is_current_player) {
        this.is_current_player = is_current_player;
    }
}
