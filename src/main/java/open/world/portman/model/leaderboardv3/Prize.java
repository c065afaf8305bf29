package open.world.portman.model.leaderboardv3;

/**
 * One entry of a leaderboard's prize list. No code in the tree reads its fields, so none are declared here.
 */
public class Prize {
}
