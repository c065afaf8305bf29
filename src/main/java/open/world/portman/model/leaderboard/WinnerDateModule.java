package open.world.portman.model.leaderboard;

/**
 * The leader_board_dates object of a leaderboard or winner segment. No code in the tree reads its fields, so none are declared here.
 */
public class WinnerDateModule {
}
