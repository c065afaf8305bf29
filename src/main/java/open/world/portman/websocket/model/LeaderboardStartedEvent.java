package open.world.portman.websocket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sent when a leaderboard starts: {"event": "leaderboard_started", ...}. Nothing in the tree
 * observes it, so only the event name is declared.
 */
public class LeaderboardStartedEvent {
    @Expose
    @SerializedName("event")
    private String event;

    public String getEvent() {
        return event;
    }
}
