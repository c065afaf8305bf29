/*
 * Configuration response whose sections are kept as raw Gson JsonObject trees instead of typed
 * classes, so callers read their keys by name at run time. The sections are date config, type,
 * scoring, status, game type, reward and point rate. A correlation id string is captured as well.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseLeaderBoardConfig {
    /**
     * Each JsonObject field requires a JSON object under its key. An array or string there makes
     * Gson throw a JsonSyntaxException; an absent key leaves null.
     */
    @SerializedName("date_config")
    @Expose
    private JsonObject date_config;
    /**
     * Filled from the JSON key "type", but its accessors are named getBased_on and setBased_on, so
     * the key and accessor names differ.
     */
    @SerializedName("type")
    @Expose
    private JsonObject type;
    @SerializedName("scoring")
    @Expose
    private JsonObject scoring;
    @SerializedName("status")
    @Expose
    private JsonObject status;
    @SerializedName("game_type")
    @Expose
    private JsonObject game_type;
    @SerializedName("reward")
    @Expose
    private JsonObject reward;
    @SerializedName("point_rate")
    @Expose
    private JsonObject point_rate;
    @SerializedName("correlation_id")
    @Expose
    private String correlationId;


    /**
     * Returns the stored tree itself, so any change made through the returned JsonObject alters
     * this response object.
     */
    public JsonObject getDate_config() {
        return date_config;
    }

    public void setDate_config(JsonObject date_config) {
        this.date_config = date_config;
    }

    public JsonObject getGame_type() {
        return game_type;
    }

    public void setGame_type(JsonObject game_type) {
        this.game_type = game_type;
    }

    public JsonObject getPoint_rate() {
        return point_rate;
    }

    public void setPoint_rate(JsonObject point_rate) {
        this.point_rate = point_rate;
    }

    public JsonObject getReward() {
        return reward;
    }

    public void setReward(JsonObject reward) {
        this.reward = reward;
    }

    public JsonObject getBased_on() {
        return type;
    }

    public void setBased_on(JsonObject type) {
        this.type = type;
    }

    public JsonObject getScoring() {
        return scoring;
    }

    public void setScoring(JsonObject scoring) {
        this.scoring = scoring;
    }

    public JsonObject getStatus() {
        return status;
    }

    public void setStatus(JsonObject status) {
        this.status = status;
    }
}
