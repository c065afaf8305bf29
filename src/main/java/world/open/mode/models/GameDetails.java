package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * The running game of a table: its id and the prize money at stake.
 */
public class GameDetails {

    @SerializedName("game_id")
    private String gameId;

    /**
     * Prize money stays the string the engine sends; parsing and formatting are up to the caller.
     */
    @SerializedName("prize_money")
    private String prizeMoney;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getPrizeMoney() {
        return prizeMoney;
    }

    public void setPrizeMoney(String prizeMoney) {
        this.prizeMoney = prizeMoney;
    }
}
