/*
 * Read-only after Gson fills it: the level id and the delay between levels arrive as strings under
 * their snake_case keys and are returned unparsed. There are no setters.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * One level of a tournament.
 */
public class Levels {

    @SerializedName("level_id")
    private String level_id;

    @SerializedName("delay_between_level")
    private String delay_between_level;

    public String getLevel_id() {
        return level_id;
    }

    public String getDelay_between_level() {
        return delay_between_level;
    }
}
