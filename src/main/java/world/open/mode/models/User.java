/*
 * Gson model of one player row, with four text fields, each bound by @SerializedName to its JSON
 * key, and plain getters and setters.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * A player's line in a score board game.
 */
public class User {

    @SerializedName("user_id")
    private String user_id;

    @SerializedName("nick_name")
    private String nick_name;

    @SerializedName("score")
    private String score;

    /**
     * The JSON key table_score maps to the field tableScore; like score, it stays text, so callers
     * must parse it themselves.
     */
    @SerializedName("table_score")
    private String tableScore;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTableScore() {
        return tableScore;
    }

    public void setTableScore(String tableScore) {
        this.tableScore = tableScore;
    }
}
