package world.open.mode.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A leaderboard the player has joined, with the game configurations that count for it.
 */
public class JoinedLeaderBoardGame {

    /**
     * Integer rather than int, so an absent id stays null instead of 0; unboxing it then throws.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    /**
     * Null when the key is absent; callers check before iterating.
     */
    @SerializedName("game_config")
    private List<GameConfigLeaderBoard> gameConfigs;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<GameConfigLeaderBoard> getGameConfigs() {
        return gameConfigs;
    }
}
