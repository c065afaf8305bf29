package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pool rules of the stand-in game engine (not a stand-in itself): a pool table seats the
 * player and two of the engine's opponents; a player whose score reaches the pool's limit is out,
 * but may buy in again (rejoin) while two or more players play on, with one point more than the
 * highest score left; when an elimination leaves two players, they may share the pool (split),
 * each in proportion to the points he has still to go before the limit.
 */
final class PoolRules {

    static final int SEATS = 3;
    static final int ANSWER_SECONDS = 15;

    private PoolRules() {
    }

    static boolean mayRejoin(int playersLeft) {
        return playersLeft >= 2;
    }

    static int rejoinScore(List<Integer> scoresLeft) {
        return Collections.max(scoresLeft) + 1;
    }

    static boolean maySplit(int playersLeft) {
        return playersLeft == 2;
    }

    /** The pot shared by the scores: 101 pool, pot 67.50, scores 30 and 60 give 42.80 and 24.70 (the cent left over to the first). */
    static List<BigDecimal> shares(BigDecimal pot, int limit, List<Integer> scores) {
        int toGo = 0;
        for (int score : scores) toGo += limit - score;
        List<BigDecimal> shares = new ArrayList<>();
        BigDecimal given = BigDecimal.ZERO;
        for (int score : scores) {
            BigDecimal share = pot.multiply(BigDecimal.valueOf(limit - score)).divide(BigDecimal.valueOf(toGo), 2, RoundingMode.DOWN);
            shares.add(share);
            given = given.add(share);
        }
        shares.set(0, shares.get(0).add(pot.subtract(given)));
        return shares;
    }
}
