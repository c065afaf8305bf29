package world.open.mode.models;

import com.google.gson.annotations.SerializedName;

/**
 * The daily hours in which no game can be joined.
 */
public class BlankHoursModel {

    /**
     * Both times stay as the received text. Nothing here checks their format, and a missing key
     * leaves null.
     */
    @SerializedName("start_time")
    private String start_time;

    @SerializedName("end_time")
    private String end_time;

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
