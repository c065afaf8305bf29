/*
 * Room generates the SQL behind these methods for the tournaments_settings table. They cover list
 * inserts that replace rows on conflict, single-column updates keyed by tournament_id, and reads
 * that either stream through LiveData or return plain lists. Room re-runs the LiveData reads
 * whenever the table changes. The plain methods block and must run off the main thread unless the
 * database allows main-thread queries.
 */
package world.open.mode.lobbyNew;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

@Dao
public interface TournamentDao {

    /**
     * REPLACE deletes the clashing row and inserts the new one whole. Columns set only by the
     * single-column updates below are therefore overwritten by the inserted values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<TournamentEntity> tournaments);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplaceTournaments(List<TournamentEntity> tournaments);

    /**
     * Takes an int that is written straight into is_joined_player, so callers pass 1 or 0 to match
     * the flag reads below.
     */
    @Query("UPDATE tournaments_settings SET is_joined_player = :registrationStatus WHERE tournament_id = :tournamentId")
    void updateTournamentRegStatus(String tournamentId, int registrationStatus);

    @Query("UPDATE tournaments_settings SET is_waiting_player = :registrationStatus WHERE tournament_id = :tournamentId")
    void updateTournamentIsWaitingPlayerStatus(String tournamentId, int registrationStatus);

    /**
     * Writes the same column as the int version above. Room binds true and false as 1 and 0.
     */
    @Query("UPDATE tournaments_settings SET is_waiting_player = :isWaitingPlayer WHERE tournament_id = :tournamentId")
    void updateWaitlistStatus(String tournamentId, boolean isWaitingPlayer);

    /**
     * No WHERE clause, so every row gets the same timestamp.
     */
    @Query("UPDATE tournaments_settings SET last_updated = :timestamp")
    void updateLastUpdatedForAll(long timestamp);

    @Query("DELETE FROM tournaments_settings")
    void deleteAllTournaments();

    @Query("UPDATE tournaments_settings SET waitlist_players_count = :waitlistPlayersCount WHERE tournament_id = :tournamentId")
    void updateTournamentWailistPlayerCount(String tournamentId, int waitlistPlayersCount);

    @Query("SELECT * FROM tournaments_settings")
    LiveData<List<TournamentEntity>> getAllTournaments();

    /**
     * Matches tourney_cost exactly and case-sensitively. A row with any other value appears in
     * neither this list nor the free list.
     */
    @Query("SELECT * FROM tournaments_settings WHERE tourney_cost = 'CASH_CASH'")
    LiveData<List<TournamentEntity>> getCashTournaments();

    @Query("SELECT * FROM tournaments_settings WHERE tourney_cost = 'FREE'")
    LiveData<List<TournamentEntity>> getFreeTournaments();

    /**
     * Keeps rows flagged both pre-start running and joined whose status is not 'running', or whose
     * engine address no 'running' row uses. GROUP BY returns each address once. A NULL status
     * fails the first test and leaves only the second.
     */
    @Query("SELECT engine_address FROM tournaments_settings WHERE is_pre_start_running = 1 AND is_joined_player = 1 AND (tourney_status != 'running' OR engine_address NOT IN (SELECT engine_address FROM tournaments_settings WHERE tourney_status = 'running')) GROUP BY engine_address")
    List<String> getEngineAddressOfPreRunning();

    /**
     * Exact string matches, so a status differing only in case or spacing is left out.
     */
    @Query("SELECT tournament_id FROM tournaments_settings WHERE tourney_status = 'registration open' OR tourney_status = 'announced'")
    List<String> getUpcomingOrOpenTournamentIds();

    /**
     * Room cannot check this statement at compile time, so table and column names in the passed
     * query are checked only when it runs.
     */
    @RawQuery
    int updateLiveDataBulk(SupportSQLiteQuery query);
}
