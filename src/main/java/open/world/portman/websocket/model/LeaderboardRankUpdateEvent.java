package open.world.portman.websocket.model;

/**
 * Sent when the player's rank on a leaderboard changes: {"event": "leaderboard_rank_update", ...}.
 * Nothing in the tree reads its fields, so none are declared here.
 */
public class LeaderboardRankUpdateEvent {
}
