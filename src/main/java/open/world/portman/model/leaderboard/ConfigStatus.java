/*
 * Binds the JSON keys "Running", "Upcoming" and "Scheduled" to three nullable strings, each read
 * and written only through its getter and setter.
 */
package open.world.portman.model.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigStatus {
    /**
     * The annotation value, not the field name, decides which key fills this field, and matching
     * is case-sensitive, so a key spelled "running" would leave it null.
     */
    @SerializedName("Running")
    @Expose
    private String Running;
    @SerializedName("Upcoming")
    @Expose
    private String Upcoming;
    @SerializedName("Scheduled")
    @Expose
    private String Scheduled;

    public String getRunning() {
        return Running;
    }

    public void setRunning(String running) {
        Running = running;
    }

    public String getUpcoming() {
        return Upcoming;
    }

    public void setUpcoming(String upcoming) {
        Upcoming = upcoming;
    }

    public String getScheduled() {
        return Scheduled;
    }

    public void setScheduled(String scheduled) {
        Scheduled = scheduled;
    }

}
