package open.world.portman.websocket.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sent when the player's rank on a leaderboard changes: {"event": "leaderboard_rank_update", ...}.
 * Nothing in the tree observes it, so only the event name is declared.
 */
public class LeaderboardRankUpdateEvent {
    @Expose
    @SerializedName("event")
    private String event;

    public String getEvent() {
        return event;
    }
}
