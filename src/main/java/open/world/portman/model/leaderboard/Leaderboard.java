/*
 * Gson model of a single leaderboard summary: identifiers, display texts, a type, start and end
 * times kept as unparsed strings, and a nullable future flag. Every field has a matching getter
 * and setter, and the class holds no logic of its own. It implements Serializable, so a filled
 * instance can pass through Java serialisation as a whole.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialisation succeeds because every field is a String or a Boolean, and both types are
 * themselves serializable.
 */
public class Leaderboard implements Serializable {

    @SerializedName("leaderboard_id")
    @Expose
    private String leaderboard_id;
    @SerializedName("leaderboard_name")
    @Expose
    private String leaderboard_name;
    @SerializedName("leaderboard_title")
    @Expose
    private String leaderboard_title;
    @SerializedName("leaderboard_description")
    @Expose
    private String leaderboard_description;
    @SerializedName("leaderboard_type")
    @Expose
    private String leaderboard_type;
    /**
     * Start and end times stay as raw strings in whatever format the server sends. Any parsing,
     * comparison or time-zone handling has to happen in the caller.
     */
    @SerializedName("leaderboard_start_at")
    @Expose
    private String leaderboard_start_at;
    @SerializedName("leaderboard_end_at")
    @Expose
    private String leaderboard_end_at;
    /**
     * Boxed Boolean, so a missing "is_future" key yields null rather than false.
     */
    @SerializedName("is_future")
    @Expose
    private Boolean is_future;

    public String getLeaderboard_id() {
        return leaderboard_id;
    }

    public void setLeaderboard_id(String leaderboard_id) {
        this.leaderboard_id = leaderboard_id;
    }

    public String getLeaderboard_name() {
        return leaderboard_name;
    }

    public void setLeaderboard_name(String leaderboard_name) {
        this.leaderboard_name = leaderboard_name;
    }

    public String getLeaderboard_title() {
        return leaderboard_title;
    }

    public void setLeaderboard_title(String leaderboard_title) {
        this.leaderboard_title = leaderboard_title;
    }

    public String getLeaderboard_description() {
        return leaderboard_description;
    }

    public void setLeaderboard_description(String leaderboard_description) {
        this.leaderboard_description = leaderboard_description;
    }

    public String getLeaderboard_type() {
        return leaderboard_type;
    }

    public void setLeaderboard_type(String leaderboard_type) {
        this.leaderboard_type = leaderboard_type;
    }

    public String getLeaderboard_start_at() {
        return leaderboard_start_at;
    }

    public void setLeaderboard_start_at(String leaderboard_start_at) {
        this.leaderboard_start_at = leaderboard_start_at;
    }

    public String getLeaderboard_end_at() {
        return leaderboard_end_at;
    }

    public void setLeaderboard_end_at(String leaderboard_end_at) {
        this.leaderboard_end_at = leaderboard_end_at;
    }

    /**
     * Returns the boxed value as stored, which may be null; unboxing it straight into a boolean
     * throws NullPointerException.
     */
    public Boolean getIs_future() {
        return is_future;
    }

    public void setIs_future(Boolean is_future) {
        this.is_future = is_future;
    }
}
