package open.world.portman.model.leaderboard;

/**
 * Answer of the (v1) leaderboard list call. No code in the tree reads its fields, so none are declared here.
 */
public class ResponseLeaderBoardAll {
}
