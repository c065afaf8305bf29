package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * One game configuration of a joined leaderboard (the shape of the platform's leaderboard game
 * config): variant, player count and bet.
 */
public class GameConfigLeaderBoard {

    /**
     * The variant is read from the display_tab_type key, so the field name and the JSON key differ
     * on purpose.
     */
    @SerializedName("display_tab_type")
    private String gameVariant;

    @SerializedName("max_player")
    private String maxPlayer;

    @SerializedName("bet")
    private String betAmount;

    public String getGameVariant() {
        return gameVariant;
    }

    public String getMaxPlayer() {
        return maxPlayer;
    }

    public String getBetAmount() {
        return betAmount;
    }
}
