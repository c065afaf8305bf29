/*
 * Gson model for one leaderboard's detail response: its basic info, whether the player joined,
 * calculation and status texts, prizes, game configuration and a list of ranks. The ranks come
 * with a RankPageInfo that describes which page they form. The current player's row arrives as a
 * separate Ranks object. Every reference field is null when its key is missing.
 */
package open.world.portman.model.leaderboardv3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLeaderBoardSpecific {
    @SerializedName("correlation_id")
    @Expose
    private String correlationId;
    @SerializedName("basic_info")
    @Expose
    private Leaderboard basic_info;
    /**
     * A primitive, so a missing key reads as false rather than as unknown.
     */
    @SerializedName("is_joined")
    @Expose
    private boolean is_joined;
    @SerializedName("calculation_text")
    @Expose
    private String calculation_text;

    @SerializedName("prize")
    @Expose
    private List<Prize> prize;
    @SerializedName("game_config")
    @Expose
    private List<GamesConfig> game_config;
    /**
     * Rows compare by rank and player ignoring case, so contains or a set built from this list
     * matches on that pair alone.
     */
    @SerializedName("ranks")
    @Expose
    private List<Ranks> ranks;
    /**
     * Getter only, like currentPlayerRankDetails; both are set by deserialization and are null
     * when absent.
     */
    @SerializedName("ranks_pagination_details")
    @Expose
    private RankPageInfo ranks_pagination_details;
    /**
     * Mapped from current_player_rank_details despite the camelCase field name, so renaming the
     * field keeps the mapping but changing the annotation breaks it.
     */
    @SerializedName("current_player_rank_details")
    @Expose
    private Ranks currentPlayerRankDetails;


    @SerializedName("status_text")
    @Expose
    private String status_text;

    @SerializedName("winner_status_text")
    @Expose
    private String winner_status_text;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public Leaderboard getBasic_info() {
        return basic_info;
    }

    public void setBasic_info(Leaderboard basic_info) {
        this.basic_info = basic_info;
    }

    public String getCalculation_text() {
        return calculation_text;
    }

    public void setCalculation_text(String calculation_text) {
        this.calculation_text = calculation_text;
    }

    public boolean isIs_joined() {
        return is_joined;
    }

    public void setIs_joined(boolean is_joined) {
        this.is_joined = is_joined;
    }

    public List<Prize> getPrize() {
        return prize;
    }

    public void setPrize(List<Prize> prize) {
        this.prize = prize;
    }

    public List<GamesConfig> getGame_config() {
        return game_config;
    }

    public void setGame_config(List<GamesConfig> game_config) {
        this.game_config = game_config;
    }

    public List<Ranks> getRanks() {
        return ranks;
    }

    public void setRanks(List<Ranks> ranks) {
        this.ranks = ranks;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getWinner_status_text() {
        return winner_status_text;
    }

    public void setWinner_status_text(String winner_status_text) {
        this.winner_status_text = winner_status_text;
    }

    public RankPageInfo getRanks_pagination_details() {
        return ranks_pagination_details;
    }

    public Ranks getCurrentPlayerRankDetails() {
        return currentPlayerRankDetails;
    }
}
