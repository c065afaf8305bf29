package open.world.portman.websocket.model;

/**
 * Sent when a leaderboard starts: {"event": "leaderboard_started", ...}. Nothing in the tree reads
 * its fields, so none are declared here.
 */
public class LeaderboardStartedEvent {
}
