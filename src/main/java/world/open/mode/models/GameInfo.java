/*
 * Carries the two drop values of a points game as strings under "first_drop" and "middle_drop".
 * Gson fills them from JSON, and the setters let the same object also be built in code.
 */
package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * Drop values of a points game.
 */
public class GameInfo {

    @SerializedName("first_drop")
    private String firstDrop;

    @SerializedName("middle_drop")
    private String middleDrop;

    public String getFirstDrop() {
        return firstDrop;
    }

    public void setFirstDrop(String firstDrop) {
        this.firstDrop = firstDrop;
    }

    public String getMiddleDrop() {
        return middleDrop;
    }

    public void setMiddleDrop(String middleDrop) {
        this.middleDrop = middleDrop;
    }
}
