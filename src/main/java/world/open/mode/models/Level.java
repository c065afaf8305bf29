/*
 * Wraps the "level" array of a tournament's JSON as a list of Levels. The list is null when the
 * key is absent.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The levels of a tournament.
 */
public class Level {

    @SerializedName("level")
    private List<Levels> level;

    public List<Levels> getLevel() {
        return level;
    }
}
