/*
 * Gson model for one entry of ResponseLeaderBoardWinnerV2's winners list. Unlike Winner, rank is
 * read as an int and is_current_player as a boolean. score, minimum_score, prize and
 * prize_description stay strings.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WinnerV2 {
    /**
     * Reads false when the key is absent, which is the same value as a sent false.
     */
    @SerializedName("is_current_player")
    @Expose
    private boolean is_current_player;
    @SerializedName("minimum_score")
    @Expose
    private String minimum_score;
    /**
     * The JSON key "player" is stored under player_name, so the accessors are named getPlayer_name
     * and setPlayer_name rather than after the wire key.
     */
    @SerializedName("player")
    @Expose
    private String player_name;
    @SerializedName("prize")
    @Expose
    private String prize ;
    @SerializedName("prize_description")
    @Expose
    private String prize_description;
    @SerializedName("score")
    @Expose
    private String score ;
    /**
     * Defaults to 0 when "rank" is absent. A primitive int cannot be null, so a missing rank and a
     * rank actually sent as 0 look the same to callers.
     */
    @SerializedName("rank")
    @Expose
    private int rank =0;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getPrize_description() {
        return prize_description;
    }

    public void setPrize_description(String prize_description) {
        this.prize_description = prize_description;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public boolean isIs_current_player() {
        return is_current_player;
    }

    public void setIs_current_player(boolean is_current_player) {
        this.is_current_player = is_current_player;
    }
}
