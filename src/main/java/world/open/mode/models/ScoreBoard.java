package world.open.mode.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The scores of the games played so far on a table.
 */
public class ScoreBoard {

    /**
     * One Game per game played, under the singular key game; null if absent.
     */
    @SerializedName("game")
    private List<Game> game;

    public List<Game> getGame() {
        return game;
    }

    public void setGame(List<Game> game) {
        this.game = game;
    }
}
