package world.open.mode.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Players who joined the table in the middle of a game.
 */
public class Middle {

    /**
     * The key is the singular "player" though it holds a list; null, not empty, when absent.
     */
    @SerializedName("player")
    private List<GamePlayer> player;

    public List<GamePlayer> getPlayer() {
        return player;
    }
}
