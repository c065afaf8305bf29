/*
 * Reminder settings read from JSON: a first reminder time, a next reminder time and the RgsMessage
 * content, all exposed through getters only.
 */
package open.world.portman.model.rgsflow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlayReminderPopup implements Serializable {
    /**
     * Both times are primitive ints, so missing keys give 0, and this class does not state their
     * units.
     */
    @SerializedName("first_reminder_time")
    @Expose
    private int firstReminderTime;

    @SerializedName("next_reminder_time")
    @Expose
    private int nextReminderTime;

    @SerializedName("message")
    @Expose
    private RgsMessage message;

    public int getFirstReminderTime() {
        return firstReminderTime;
    }

    public int getNextReminderTime() {
        return nextReminderTime;
    }

    public RgsMessage getMessage() {
        return message;
    }
}
