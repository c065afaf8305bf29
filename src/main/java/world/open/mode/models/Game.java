/*
 * Holds one row of a score board as Gson fills it from JSON: each scalar arrives as a string under
 * the snake_case key in its annotation, and the game's players arrive as a list of User. Only the
 * game id and the player list have setters; the other fields have only getters, so Java code reads
 * them but does not write them.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One game of a score board with the result of each player.
 */
public class Game {

    @SerializedName("game_id")
    private String gameId;

    @SerializedName("nick_name")
    private String nickName;

    @SerializedName("points")
    private String points;

    @SerializedName("result")
    private String result;

    @SerializedName("score")
    private String score;

    /**
     * Null when the JSON has no "game_player" key, because Gson leaves absent fields at their
     * default.
     */
    @SerializedName("game_player")
    private List<User> gamePlayer;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPoints() {
        return points;
    }

    public String getResult() {
        return result;
    }

    public String getScore() {
        return score;
    }

    public List<User> getGamePlayer() {
        return gamePlayer;
    }

    public void setGamePlayer(List<User> gamePlayer) {
        this.gamePlayer = gamePlayer;
    }
}
