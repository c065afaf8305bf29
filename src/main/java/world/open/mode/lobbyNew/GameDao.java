/*
 * Room DAO for the game_settings table. insertAll replaces rows that share a primary key.
 * updateLiveDataBulkWithList builds one parameterised UPDATE for live player counts and sends it
 * through the raw query method. The LiveData queries select games by a game_setting_type prefix or
 * by table_type, and some filter on numeric buy-in limits cast from the TEXT columns.
 */
package world.open.mode.lobbyNew;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface GameDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<GameSettingEntity> gameSettings);

    @Query("DELETE FROM game_settings")
    void deleteAllGames();

    @Query("UPDATE game_settings SET last_updated = :lastUpdated")
    void updateLastUpdatedForAll(long lastUpdated);

    /**
     * Runs whatever SQL the caller builds, in a transaction. The return value is the int Room
     * yields for this raw query.
     */
    @Transaction
    @RawQuery
    int updateLiveDataBulk(SupportSQLiteQuery query);

    // Sets total_players for each id in one UPDATE, pairing ids and players by index
    default void updateLiveDataBulkWithList(List<String> ids, List<Integer> players) {
        // An empty list returns before building SQL, because an empty IN () list is invalid.
        // players must have at least as many items as ids, or players.get throws. Example: ids [a,
        // b] and players [3, 5] give CASE WHEN id = ? THEN ? WHEN id = ? THEN ? ELSE total_players
        // END WHERE id IN (?, ?), with args a, 3, b, 5, a, b.
        if (ids.isEmpty()) return;
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("UPDATE game_settings SET total_players = CASE ");
        for (int i = 0; i < ids.size(); i++) {
            sql.append("WHEN game_setting_unique_id = ? THEN ? ");
            args.add(ids.get(i));
            args.add(players.get(i));
        }
        // The ELSE branch keeps a row's current value. The WHERE clause then limits the update to
        // the listed ids anyway.
        sql.append("ELSE total_players END WHERE game_setting_unique_id IN (");
        for (int i = 0; i < ids.size(); i++) {
            sql.append("?");
            args.add(ids.get(i));
            if (i < ids.size() - 1) sql.append(",");
        }
        sql.append(")");
        // The Integer player counts are bound into the TEXT column total_players, and SQLite's
        // TEXT affinity stores them as text.
        updateLiveDataBulk(new SimpleSQLiteQuery(sql.toString(), args.toArray()));
    }


    /**
     * LIKE with a trailing % is a prefix match, and SQLite's LIKE ignores case for ASCII letters.
     * getPoolsGames and getDealsGames below work the same way.
     */
    @Query("SELECT * FROM game_settings WHERE game_setting_type LIKE 'point%'")
    LiveData<List<GameSettingEntity>> getPointsGames();

    @Query("SELECT * FROM game_settings WHERE game_setting_type LIKE 'pool%'")
    LiveData<List<GameSettingEntity>> getPoolsGames();

    @Query("SELECT * FROM game_settings WHERE game_setting_type LIKE 'deal%'")
    LiveData<List<GameSettingEntity>> getDealsGames();

    @Query("SELECT * FROM game_settings")
    LiveData<List<GameSettingEntity>> getAllGames();

    @Query("SELECT * FROM game_settings WHERE game_setting_type LIKE :gameType || '%'")
    LiveData<List<GameSettingEntity>> getGamesByType(String gameType);

    /**
     * min_buy_in and max_buy_in are TEXT, so they are cast to REAL for numeric comparison; text
     * that does not start with a number casts to 0. Example: a balance of 500 and a floor of 100
     * keep a row with min 50 and max 1000.
     */
    @Query("SELECT * FROM game_settings WHERE game_setting_type LIKE :gameType || '%' AND CAST(min_buy_in AS REAL) <= :numericWalletBalance AND CAST(max_buy_in AS REAL) >= :maxBuyInFloor")
    LiveData<List<GameSettingEntity>> getFilteredGames(String gameType, double numericWalletBalance, double maxBuyInFloor);

    /**
     * Excludes the two ids passed in. In SQL, if either argument is null, the NOT IN test is never
     * true, so no rows come back.
     */
    @Query("SELECT * FROM game_settings WHERE table_type = :tableType AND CAST(min_buy_in AS REAL) <= :walletBalance AND game_setting_unique_id NOT IN (:twoPlayer, :sixPlayer)")
    LiveData<List<GameSettingEntity >> getConsolidatedGames(String tableType, double walletBalance, String twoPlayer, String sixPlayer);

}
