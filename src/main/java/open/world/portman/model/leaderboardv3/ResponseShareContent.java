package open.world.portman.model.leaderboardv3;

/**
 * Answer of the leaderboard share content call. No code in the tree reads its fields, so none are declared here.
 */
public class ResponseShareContent {
}
