/*
 * A time window given by start and end strings, plus the RgsMessage to show for it; it is
 * read-only because it has only getters.
 */
package open.world.portman.model.rgsflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlankHours implements Serializable {
    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    /**
     * Nested object, which stays null when the message key is absent.
     */
    @SerializedName("message")
    @Expose
    private RgsMessage message ;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public RgsMessage getMessage() {
        return message;
    }
}
