/*
 * Tests of GameDao's filter and update queries against an in-memory Room database seeded with five
 * rows: two PR_JOKER points rows, two pool rows and one deal row. LiveData results are read
 * through value(), which observes them and runs the main looper. ids() turns each result into a
 * sorted set of unique ids, so row order does not affect the assertions.
 */
package world.open.mode.lobbyNew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lobby's filter queries on game_settings, through the Room implementation of GameDao.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDaoTest {

    private AppDatabase db;
    private GameDao dao;

    @Before
    public void setUp() {
        // allowMainThreadQueries and Runnable::run executors make queries and transactions run on
        // the calling thread, so results are ready when the looper is idled.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .setQueryExecutor(Runnable::run)
                .setTransactionExecutor(Runnable::run)
                .build();
        dao = db.gameDao();
        dao.insertAll(Arrays.asList(
                game("p2", "points_2", "PR_JOKER", "20", "2000"),
                game("p6", "points_6", "PR_JOKER", "100", "10000"),
                game("pool101", "pool101", "101_POOL", "50", "50"),
                game("pool201", "Pool201", "201_POOL", "9", "9"),
                game("deal2", "deal_bo2", "BEST_OF_2", "5", "5")));
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void typeAndBuyInFiltersCompareAmountsAsNumbers() {
        // "100" is above a balance of 60 as a number although it sorts below "60" as text.
        assertEquals(ids("p2"), ids(dao.getFilteredGames("point", 60, 0)));
        // With the third argument at 1500 both points rows match.
        assertEquals(ids("p2", "p6"), ids(dao.getFilteredGames("point", 1000, 1500)));
        // Raising the third argument to 5000 drops p2, whose max buy-in is 2000, and keeps p6 at
        // 10000.
        assertEquals(ids("p6"), ids(dao.getFilteredGames("point", 1000, 5000)));
        // LIKE prefix matching ignores ASCII case.
        assertEquals(ids("pool101", "pool201"), ids(dao.getGamesByType("pool")));
        // Both pool rows are matched whatever the case of their setting type.
        assertEquals(ids("pool101", "pool201"), ids(dao.getPoolsGames()));
        assertEquals(ids("deal2"), ids(dao.getDealsGames()));
    }

    @Test
    public void consolidatedGamesLeaveOutTheCombinedEntries() {
        // A second points_2 row with a min buy-in of 30.
        dao.insertAll(Collections.singletonList(game("p2b", "points_2", "PR_JOKER", "30", "3000")));
        // Passing p2 and p6 as the last two arguments leaves only the new row.
        assertEquals(ids("p2b"), ids(dao.getConsolidatedGames("PR_JOKER", 500, "p2", "p6")));
        // With ids that match no row, all three points rows come back at 500.
        assertEquals(ids("p2", "p6", "p2b"), ids(dao.getConsolidatedGames("PR_JOKER", 500, "x", "y")));
        // At 25 only p2 (min buy-in 20) stays; p6 at 100 and p2b at 30 are above it.
        assertEquals(ids("p2"), ids(dao.getConsolidatedGames("PR_JOKER", 25, "x", "y")));
    }

    @Test
    public void bulkLiveUpdateTouchesOnlyTheListedSettings() {
        // Ids and counts pair by position: p2 gets 7 and deal2 gets 3.
        dao.updateLiveDataBulkWithList(Arrays.asList("p2", "deal2"), Arrays.asList(7, 3));
        List<String> players = new ArrayList<>();
        for (GameSettingEntity entity : value(dao.getAllGames())) {
            players.add(entity.getUniqueId() + "=" + entity.getTotalPlayers());
        }
        // Every other row keeps its seeded count of 1.
        assertEquals(new TreeSet<>(Arrays.asList("p2=7", "p6=1", "pool101=1", "pool201=1", "deal2=3")), new TreeSet<>(players));
    }

    private static GameSettingEntity game(String id, String settingType, String tableType, String minBuyIn, String maxBuyIn) {
        GameSettingEntity entity = new GameSettingEntity();
        entity.setUniqueId(id);
        entity.setGameSettingType(settingType);
        entity.setTableType(tableType);
        entity.setMinBuyIn(minBuyIn);
        entity.setMaxBuyIn(maxBuyIn);
        entity.setTotalPlayers("1");
        return entity;
    }

    /**
     * Returns the last value emitted after the main looper has run; the observer is never removed.
     */
    private static <T> T value(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        liveData.observeForever(values::add);
        shadowOf(Looper.getMainLooper()).idle();
        return values.get(values.size() - 1);
    }

    private static TreeSet<String> ids(LiveData<List<GameSettingEntity>> liveData) {
        TreeSet<String> ids = new TreeSet<>();
        for (GameSettingEntity entity : value(liveData)) {
            ids.add(entity.getUniqueId());
        }
        return ids;
    }

    private static TreeSet<String> ids(String... ids) {
        return new TreeSet<>(Arrays.asList(ids));
    }
}
