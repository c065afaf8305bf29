/*
 * Stores tournaments in the tournaments_settings table of a Room database and reads them back.
 * Each TournamentEntity is flattened into 25 columns, and its optional live-data and player-data
 * parts become nullable column groups. Writes go through one insertion adapter that uses INSERT OR
 * REPLACE, plus six shared single-statement writes, each run in its own transaction. Three readers
 * return LiveData that re-run their query whenever tournaments_settings changes, and two readers
 * return id or address lists synchronously. The insert's column list, the bind positions 1 to 25
 * and the column names looked up by the cursor loops must stay in step, so a schema change has to
 * touch all three.
 */
package world.open.mode.lobbyNew;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements TournamentDao against a single RoomDatabase. Every statement object below is bound to
 * that database for the life of this DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TournamentDao_Impl implements TournamentDao {
  // The one database every method uses to open transactions, run cursor queries and reach the
  // invalidation tracker that drives the LiveData readers.
  private final RoomDatabase __db;

  // Shared by insertAll and insertOrReplaceTournaments. Both methods therefore write rows with
  // exactly the same SQL and binding.
  private final EntityInsertionAdapter<TournamentEntity> __insertionAdapterOfTournamentEntity;

  // Each SharedSQLiteStatement keeps one compiled statement for reuse. Callers must pair acquire
  // with release in a finally block, or the cached statement stays marked as in use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTournamentRegStatus;

  // Writes is_waiting_player from a caller-supplied int. Any int is stored as given.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTournamentIsWaitingPlayerStatus;

  // Carries the same SQL as the previous statement, but its caller binds a boolean converted to 1
  // or 0.
  private final SharedSQLiteStatement __preparedStmtOfUpdateWaitlistStatus;

  // Has no WHERE clause, so it stamps every row in the table at once.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastUpdatedForAll;

  // Empties the whole table in one statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTournaments;

  // Touches only waitlist_players_count, one of the five columns that make up the embedded live
  // data.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTournamentWailistPlayerCount;

  // Only defines the SQL text for each statement. No query runs here; each statement is compiled
  // when it is first acquired.
  public TournamentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTournamentEntity = new EntityInsertionAdapter<TournamentEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that collides with an existing one on a unique or primary key
        // replaces it completely. The incoming entity's live data and player flags then overwrite
        // any values the single-column updates had set on the old row.
        return "INSERT OR REPLACE INTO `tournaments_settings` (`tournament_id`,`tournament_name`,`tournament_description`,`tournament_type`,`icon_image`,`display_tab_type`,`registration_amount`,`tourney_cost`,`prizes_count`,`max_registrations`,`max_waitlist`,`registrations_start_date`,`time_to_close_registrations`,`tournament_start_date`,`is_final_prize`,`cash_prize_status`,`engine_address`,`last_updated`,`registered_players_count`,`waitlist_players_count`,`cash_prize`,`tourney_status`,`is_pre_start_running`,`is_joined_player`,`is_waiting_player`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TournamentEntity value) {
        if (value.getTournamentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTournamentId());
        }
        if (value.getTournamentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTournamentName());
        }
        if (value.getTournamentDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTournamentDescription());
        }
        if (value.getTournamentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTournamentType());
        }
        if (value.getIconImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIconImage());
        }
        if (value.getDisplayTabType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayTabType());
        }
        // registration_amount is the only REAL column and is bound as a double. A stored 12.5 is
        // read back through getDouble unchanged.
        stmt.bindDouble(7, value.getRegistrationAmount());
        if (value.getTourneyCost() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTourneyCost());
        }
        // These three counts and the start date at position 12 are primitives, so a value of 0 is
        // stored as 0 and never as NULL.
        stmt.bindLong(9, value.getPrizesCount());
        stmt.bindLong(10, value.getMaxRegistrations());
        stmt.bindLong(11, value.getMaxWaitlist());
        stmt.bindLong(12, value.getRegistrationsStartDate());
        if (value.getTimeToCloseRegistrations() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimeToCloseRegistrations());
        }
        if (value.getTournamentStartDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTournamentStartDate());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
        // non-zero value back into true.
        final int _tmp;
        _tmp = value.isFinalPrize() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        if (value.getCashPrizeStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCashPrizeStatus());
        }
        if (value.getEngineAddress() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEngineAddress());
        }
        stmt.bindLong(18, value.getLastUpdated());
        // Positions 19 to 23 hold the embedded live data. When the object is absent, all five are
        // bound NULL. That is exactly the pattern the readers check for before rebuilding the
        // object as null.
        final TournamentEntity.TournamentLiveDataEntity _tmpTournamentLiveData = value.getTournamentLiveData();
        if (_tmpTournamentLiveData != null) {
          // Both player counts are primitives. A present live-data object therefore always writes
          // non-NULL values at 19, 20 and 23, so it reads back as an object rather than as null.
          stmt.bindLong(19, _tmpTournamentLiveData.getRegisteredPlayersCount());
          stmt.bindLong(20, _tmpTournamentLiveData.getWaitlistPlayersCount());
          if (_tmpTournamentLiveData.getCashPrize() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpTournamentLiveData.getCashPrize());
          }
          if (_tmpTournamentLiveData.getTourneyStatus() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpTournamentLiveData.getTourneyStatus());
          }
          final int _tmp_1;
          _tmp_1 = _tmpTournamentLiveData.isPreStartRunning() ? 1 : 0;
          stmt.bindLong(23, _tmp_1);
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // Positions 24 and 25 hold the player flags. A null player-data object writes two NULLs,
        // which the readers turn back into null. A present one always writes 0 or 1 in both
        // positions.
        final TournamentEntity.TournamentPlayerData _tmpTournamentPlayerData = value.getTournamentPlayerData();
        if (_tmpTournamentPlayerData != null) {
          final int _tmp_2;
          _tmp_2 = _tmpTournamentPlayerData.isJoinedPlayer() ? 1 : 0;
          stmt.bindLong(24, _tmp_2);
          final int _tmp_3;
          _tmp_3 = _tmpTournamentPlayerData.isWaitingPlayer() ? 1 : 0;
          stmt.bindLong(25, _tmp_3);
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
      }
    };
    // Sets is_joined_player for one tournament_id. The readers then treat that column as half of
    // the player-data group.
    this.__preparedStmtOfUpdateTournamentRegStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tournaments_settings SET is_joined_player = ? WHERE tournament_id = ?";
        return _query;
      }
    };
    // Backs updateTournamentIsWaitingPlayerStatus, which binds a raw int into is_waiting_player.
    this.__preparedStmtOfUpdateTournamentIsWaitingPlayerStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tournaments_settings SET is_waiting_player = ? WHERE tournament_id = ?";
        return _query;
      }
    };
    // Backs updateWaitlistStatus and writes the same column as the statement above.
    this.__preparedStmtOfUpdateWaitlistStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tournaments_settings SET is_waiting_player = ? WHERE tournament_id = ?";
        return _query;
      }
    };
    // Backs updateLastUpdatedForAll. The single placeholder is the new timestamp for all rows.
    this.__preparedStmtOfUpdateLastUpdatedForAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tournaments_settings SET last_updated = ?";
        return _query;
      }
    };
    // Backs deleteAllTournaments. The statement takes no arguments, so nothing is bound before it
    // runs.
    this.__preparedStmtOfDeleteAllTournaments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tournaments_settings";
        return _query;
      }
    };
    // Backs updateTournamentWailistPlayerCount and rewrites one live-data column for one
    // tournament_id.
    this.__preparedStmtOfUpdateTournamentWailistPlayerCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tournaments_settings SET waitlist_players_count = ? WHERE tournament_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<TournamentEntity> tournaments) {
    // Room's guard for blocking DAO calls. It checks that this call is not interleaving with a
    // suspending transaction it cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the INSERT OR REPLACE once per element, in list order. If the list holds
      // two entities that collide on a key, the later one wins.
      __insertionAdapterOfTournamentEntity.insert(tournaments);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so a thrown exception still ends the transaction, rolling it back because
      // it was never marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrReplaceTournaments(final List<TournamentEntity> tournaments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTournamentEntity.insert(tournaments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTournamentRegStatus(final String tournamentId, final int registrationStatus) {
    __db.assertNotSuspendingTransaction();
    // Returns the cached compiled statement, or a separate one if another caller is still holding
    // it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTournamentRegStatus.acquire();
    int _argIndex = 1;
    // Argument 1 is the value and argument 2 is the id, matching the placeholder order in the
    // SET/WHERE SQL.
    _stmt.bindLong(_argIndex, registrationStatus);
    _argIndex = 2;
    // A null id binds SQL NULL. Because tournament_id = NULL is never true in SQL, the update then
    // matches no rows.
    if (tournamentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tournamentId);
    }
    // The outer try releases the statement even if the transaction or the update throws. Skipping
    // the release would leave the shared statement marked as in use.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of changed rows. This method discards it, so
        // callers cannot tell a hit from a miss.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // The commit happens here. The LiveData readers watching tournaments_settings are then
        // notified and re-run their queries.
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTournamentRegStatus.release(_stmt);
    }
  }

  @Override
  public void updateTournamentIsWaitingPlayerStatus(final String tournamentId,
      final int registrationStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTournamentIsWaitingPlayerStatus.acquire();
    int _argIndex = 1;
    // The int goes in unchanged. Unlike updateWaitlistStatus, no 1/0 conversion happens here.
    _stmt.bindLong(_argIndex, registrationStatus);
    _argIndex = 2;
    // A null id matches no row, for the same reason as in updateTournamentRegStatus.
    if (tournamentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tournamentId);
    }
    // Same acquire, transaction and release nesting as the other single-statement writes.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTournamentIsWaitingPlayerStatus.release(_stmt);
    }
  }

  @Override
  public void updateWaitlistStatus(final String tournamentId, final boolean isWaitingPlayer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWaitlistStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Converts the boolean to 1 or 0 to match how the insert adapter stores flags.
    _tmp = isWaitingPlayer ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null id binds NULL and so updates nothing.
    if (tournamentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tournamentId);
    }
    try {
      __db.beginTransaction();
      try {
        // If the row's is_joined_player was NULL, the readers now see a non-NULL is_waiting_player
        // and build a player-data object whose joined flag reads as false.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateWaitlistStatus.release(_stmt);
    }
  }

  @Override
  public void updateLastUpdatedForAll(final long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastUpdatedForAll.acquire();
    int _argIndex = 1;
    // There is no tournament id to bind here. The timestamp is the statement's only argument.
    _stmt.bindLong(_argIndex, timestamp);
    try {
      __db.beginTransaction();
      try {
        // Because every row is touched, all three LiveData readers re-run after this commit, even
        // the cash and free ones.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLastUpdatedForAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllTournaments() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTournaments.acquire();
    try {
      __db.beginTransaction();
      try {
        // The statement has no arguments. This call alone does the DELETE and returns the removed
        // row count, which is ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in finally like the other shared statements, so the next call can reuse the
      // compiled DELETE.
      __preparedStmtOfDeleteAllTournaments.release(_stmt);
    }
  }

  @Override
  public void updateTournamentWailistPlayerCount(final String tournamentId,
      final int waitlistPlayersCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTournamentWailistPlayerCount.acquire();
    int _argIndex = 1;
    // The count is bound as given, so negative values are stored without any check.
    _stmt.bindLong(_argIndex, waitlistPlayersCount);
    _argIndex = 2;
    // A null id binds NULL and updates nothing.
    if (tournamentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tournamentId);
    }
    try {
      __db.beginTransaction();
      try {
        // Runs inside its own transaction, so the LiveData readers see the change only after the
        // commit below.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTournamentWailistPlayerCount.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TournamentEntity>> getAllTournaments() {
    final String _sql = "SELECT * FROM tournaments_settings";
    // The statement is acquired once here and reused by every re-run of the callable below. It is
    // released only when that callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only tournaments_settings. The false argument means each re-run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tournaments_settings"},false,new Callable<List<TournamentEntity>>() {
      @Override
      public List<TournamentEntity> call() throws Exception {
        // Executes the SELECT * with no cursor copy and no cancellation signal. Each invalidation
        // produces a fresh cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run instead of being assumed from
          // SELECT *. A missing column throws IllegalArgumentException, so schema and code must
          // agree.
          final int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_id");
          final int _cursorIndexOfTournamentName = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_name");
          final int _cursorIndexOfTournamentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_description");
          final int _cursorIndexOfTournamentType = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_type");
          final int _cursorIndexOfIconImage = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_image");
          final int _cursorIndexOfDisplayTabType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tab_type");
          final int _cursorIndexOfRegistrationAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_amount");
          final int _cursorIndexOfTourneyCost = CursorUtil.getColumnIndexOrThrow(_cursor, "tourney_cost");
          final int _cursorIndexOfPrizesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "prizes_count");
          final int _cursorIndexOfMaxRegistrations = CursorUtil.getColumnIndexOrThrow(_cursor, "max_registrations");
          final int _cursorIndexOfMaxWaitlist = CursorUtil.getColumnIndexOrThrow(_cursor, "max_waitlist");
          final int _cursorIndexOfRegistrationsStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrations_start_date");
          final int _cursorIndexOfTimeToCloseRegistrations = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to_close_registrations");
          final int _cursorIndexOfTournamentStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_start_date");
          final int _cursorIndexOfIsFinalPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "is_final_prize");
          final int _cursorIndexOfCashPrizeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_prize_status");
          final int _cursorIndexOfEngineAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "engine_address");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfRegisteredPlayersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_players_count");
          final int _cursorIndexOfWaitlistPlayersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "waitlist_players_count");
          final int _cursorIndexOfCashPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_prize");
          final int _cursorIndexOfTourneyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tourney_status");
          final int _cursorIndexOfIsPreStartRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pre_start_running");
          final int _cursorIndexOfIsJoinedPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_joined_player");
          final int _cursorIndexOfIsWaitingPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_waiting_player");
          // Pre-sized to the cursor's row count. An empty table yields an empty, non-null list.
          final List<TournamentEntity> _result = new ArrayList<TournamentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TournamentEntity.TournamentLiveDataEntity _tmpTournamentLiveData;
            // Rebuilds the live data as null only when all five of its columns are NULL. A row
            // where only cash_prize holds text still gets an object, with both counts at 0, status
            // null and pre-start false.
            if (_cursor.isNull(_cursorIndexOfRegisteredPlayersCount) && _cursor.isNull(_cursorIndexOfWaitlistPlayersCount) && _cursor.isNull(_cursorIndexOfCashPrize) && _cursor.isNull(_cursorIndexOfTourneyStatus) && _cursor.isNull(_cursorIndexOfIsPreStartRunning)) {
              _tmpTournamentLiveData = null;
            } else {
              _tmpTournamentLiveData = new TournamentEntity.TournamentLiveDataEntity();
              // getInt on a NULL count column yields 0, which is the value a partially filled
              // live-data group shows.
              _tmpTournamentLiveData.setRegisteredPlayersCount(_cursor.getInt(_cursorIndexOfRegisteredPlayersCount));
              _tmpTournamentLiveData.setWaitlistPlayersCount(_cursor.getInt(_cursorIndexOfWaitlistPlayersCount));
              final String _tmpCashPrize;
              if (_cursor.isNull(_cursorIndexOfCashPrize)) {
                _tmpCashPrize = null;
              } else {
                _tmpCashPrize = _cursor.getString(_cursorIndexOfCashPrize);
              }
              _tmpTournamentLiveData.setCashPrize(_tmpCashPrize);
              final String _tmpTourneyStatus;
              if (_cursor.isNull(_cursorIndexOfTourneyStatus)) {
                _tmpTourneyStatus = null;
              } else {
                _tmpTourneyStatus = _cursor.getString(_cursorIndexOfTourneyStatus);
              }
              _tmpTournamentLiveData.setTourneyStatus(_tmpTourneyStatus);
              final boolean _tmpIsPreStartRunning;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsPreStartRunning);
              // Any non-zero integer means true. A stored 2 reads as true, and a NULL reads as 0
              // and so false.
              _tmpIsPreStartRunning = _tmp != 0;
              _tmpTournamentLiveData.setPreStartRunning(_tmpIsPreStartRunning);
            }
            final TournamentEntity.TournamentPlayerData _tmpTournamentPlayerData;
            // Player data is null only when both flag columns are NULL. For example, after a row
            // is inserted with null player data and is_joined_player is then set to 1, the row
            // reads back as joined = true and waiting = false.
            if (_cursor.isNull(_cursorIndexOfIsJoinedPlayer) && _cursor.isNull(_cursorIndexOfIsWaitingPlayer)) {
              _tmpTournamentPlayerData = null;
            } else {
              _tmpTournamentPlayerData = new TournamentEntity.TournamentPlayerData();
              final boolean _tmpIsJoinedPlayer;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoinedPlayer);
              _tmpIsJoinedPlayer = _tmp_1 != 0;
              _tmpTournamentPlayerData.setJoinedPlayer(_tmpIsJoinedPlayer);
              final boolean _tmpIsWaitingPlayer;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsWaitingPlayer);
              _tmpIsWaitingPlayer = _tmp_2 != 0;
              _tmpTournamentPlayerData.setWaitingPlayer(_tmpIsWaitingPlayer);
            }
            // The top-level entity is filled through setters after both nested parts are built.
            // The nested parts are attached at the end.
            final TournamentEntity _item = new TournamentEntity();
            final String _tmpTournamentId;
            // Every text column goes through the same isNull check, so SQL NULL becomes a Java
            // null rather than a string.
            if (_cursor.isNull(_cursorIndexOfTournamentId)) {
              _tmpTournamentId = null;
            } else {
              _tmpTournamentId = _cursor.getString(_cursorIndexOfTournamentId);
            }
            _item.setTournamentId(_tmpTournamentId);
            final String _tmpTournamentName;
            if (_cursor.isNull(_cursorIndexOfTournamentName)) {
              _tmpTournamentName = null;
            } else {
              _tmpTournamentName = _cursor.getString(_cursorIndexOfTournamentName);
            }
            _item.setTournamentName(_tmpTournamentName);
            final String _tmpTournamentDescription;
            if (_cursor.isNull(_cursorIndexOfTournamentDescription)) {
              _tmpTournamentDescription = null;
            } else {
              _tmpTournamentDescription = _cursor.getString(_cursorIndexOfTournamentDescription);
            }
            _item.setTournamentDescription(_tmpTournamentDescription);
            final String _tmpTournamentType;
            if (_cursor.isNull(_cursorIndexOfTournamentType)) {
              _tmpTournamentType = null;
            } else {
              _tmpTournamentType = _cursor.getString(_cursorIndexOfTournamentType);
            }
            _item.setTournamentType(_tmpTournamentType);
            final String _tmpIconImage;
            if (_cursor.isNull(_cursorIndexOfIconImage)) {
              _tmpIconImage = null;
            } else {
              _tmpIconImage = _cursor.getString(_cursorIndexOfIconImage);
            }
            _item.setIconImage(_tmpIconImage);
            final String _tmpDisplayTabType;
            if (_cursor.isNull(_cursorIndexOfDisplayTabType)) {
              _tmpDisplayTabType = null;
            } else {
              _tmpDisplayTabType = _cursor.getString(_cursorIndexOfDisplayTabType);
            }
            _item.setDisplayTabType(_tmpDisplayTabType);
            final double _tmpRegistrationAmount;
            // Numeric columns are read without a NULL check, so a NULL here arrives as 0 or 0.0.
            _tmpRegistrationAmount = _cursor.getDouble(_cursorIndexOfRegistrationAmount);
            _item.setRegistrationAmount(_tmpRegistrationAmount);
            final String _tmpTourneyCost;
            if (_cursor.isNull(_cursorIndexOfTourneyCost)) {
              _tmpTourneyCost = null;
            } else {
              _tmpTourneyCost = _cursor.getString(_cursorIndexOfTourneyCost);
            }
            _item.setTourneyCost(_tmpTourneyCost);
            final int _tmpPrizesCount;
            _tmpPrizesCount = _cursor.getInt(_cursorIndexOfPrizesCount);
            _item.setPrizesCount(_tmpPrizesCount);
            final int _tmpMaxRegistrations;
            _tmpMaxRegistrations = _cursor.getInt(_cursorIndexOfMaxRegistrations);
            _item.setMaxRegistrations(_tmpMaxRegistrations);
            final int _tmpMaxWaitlist;
            _tmpMaxWaitlist = _cursor.getInt(_cursorIndexOfMaxWaitlist);
            _item.setMaxWaitlist(_tmpMaxWaitlist);
            final long _tmpRegistrationsStartDate;
            // Read as a long, matching the bindLong used for position 12 in the insert.
            _tmpRegistrationsStartDate = _cursor.getLong(_cursorIndexOfRegistrationsStartDate);
            _item.setRegistrationsStartDate(_tmpRegistrationsStartDate);
            final String _tmpTimeToCloseRegistrations;
            if (_cursor.isNull(_cursorIndexOfTimeToCloseRegistrations)) {
              _tmpTimeToCloseRegistrations = null;
            } else {
              _tmpTimeToCloseRegistrations = _cursor.getString(_cursorIndexOfTimeToCloseRegistrations);
            }
            _item.setTimeToCloseRegistrations(_tmpTimeToCloseRegistrations);
            final String _tmpTournamentStartDate;
            if (_cursor.isNull(_cursorIndexOfTournamentStartDate)) {
              _tmpTournamentStartDate = null;
            } else {
              _tmpTournamentStartDate = _cursor.getString(_cursorIndexOfTournamentStartDate);
            }
            _item.setTournamentStartDate(_tmpTournamentStartDate);
            final boolean _tmpIsFinalPrize;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFinalPrize);
            // Same non-zero-is-true rule as the nested flags. This column is always written as 0
            // or 1 by the insert.
            _tmpIsFinalPrize = _tmp_3 != 0;
            _item.setFinalPrize(_tmpIsFinalPrize);
            final String _tmpCashPrizeStatus;
            if (_cursor.isNull(_cursorIndexOfCashPrizeStatus)) {
              _tmpCashPrizeStatus = null;
            } else {
              _tmpCashPrizeStatus = _cursor.getString(_cursorIndexOfCashPrizeStatus);
            }
            _item.setCashPrizeStatus(_tmpCashPrizeStatus);
            final String _tmpEngineAddress;
            if (_cursor.isNull(_cursorIndexOfEngineAddress)) {
              _tmpEngineAddress = null;
            } else {
              _tmpEngineAddress = _cursor.getString(_cursorIndexOfEngineAddress);
            }
            _item.setEngineAddress(_tmpEngineAddress);
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            _item.setLastUpdated(_tmpLastUpdated);
            // The nested parts are attached last and may be null, matching the null rules checked
            // above.
            _item.setTournamentLiveData(_tmpTournamentLiveData);
            _item.setTournamentPlayerData(_tmpTournamentPlayerData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement must survive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Releases the reused statement once the callable is garbage-collected, which happens after
      // the LiveData that holds it is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TournamentEntity>> getCashTournaments() {
    final String _sql = "SELECT * FROM tournaments_settings WHERE tourney_cost = 'CASH_CASH'";
    // The statement is acquired once and kept for the LiveData's lifetime, as in
    // getAllTournaments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Still watches the whole table, so a write to a non-cash row also triggers a re-run of this
    // query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tournaments_settings"},false,new Callable<List<TournamentEntity>>() {
      @Override
      public List<TournamentEntity> call() throws Exception {
        // The WHERE filter runs in SQL. The loop below only maps the rows that already match.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_id");
          final int _cursorIndexOfTournamentName = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_name");
          final int _cursorIndexOfTournamentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_description");
          final int _cursorIndexOfTournamentType = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_type");
          final int _cursorIndexOfIconImage = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_image");
          final int _cursorIndexOfDisplayTabType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tab_type");
          final int _cursorIndexOfRegistrationAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_amount");
          final int _cursorIndexOfTourneyCost = CursorUtil.getColumnIndexOrThrow(_cursor, "tourney_cost");
          final int _cursorIndexOfPrizesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "prizes_count");
          final int _cursorIndexOfMaxRegistrations = CursorUtil.getColumnIndexOrThrow(_cursor, "max_registrations");
          final int _cursorIndexOfMaxWaitlist = CursorUtil.getColumnIndexOrThrow(_cursor, "max_waitlist");
          final int _cursorIndexOfRegistrationsStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrations_start_date");
          final int _cursorIndexOfTimeToCloseRegistrations = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to_close_registrations");
          final int _cursorIndexOfTournamentStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_start_date");
          final int _cursorIndexOfIsFinalPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "is_final_prize");
          final int _cursorIndexOfCashPrizeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_prize_status");
          final int _cursorIndexOfEngineAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "engine_address");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfRegisteredPlayersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_players_count");
          final int _cursorIndexOfWaitlistPlayersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "waitlist_players_count");
          final int _cursorIndexOfCashPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_prize");
          final int _cursorIndexOfTourneyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tourney_status");
          final int _cursorIndexOfIsPreStartRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pre_start_running");
          final int _cursorIndexOfIsJoinedPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_joined_player");
          final int _cursorIndexOfIsWaitingPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_waiting_player");
          // An empty list means no row currently carries the exact cost 'CASH_CASH'.
          final List<TournamentEntity> _result = new ArrayList<TournamentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TournamentEntity.TournamentLiveDataEntity _tmpTournamentLiveData;
            // Live data becomes null only when all five of its columns are NULL, as in the
            // unfiltered reader.
            if (_cursor.isNull(_cursorIndexOfRegisteredPlayersCount) && _cursor.isNull(_cursorIndexOfWaitlistPlayersCount) && _cursor.isNull(_cursorIndexOfCashPrize) && _cursor.isNull(_cursorIndexOfTourneyStatus) && _cursor.isNull(_cursorIndexOfIsPreStartRunning)) {
              _tmpTournamentLiveData = null;
            } else {
              _tmpTournamentLiveData = new TournamentEntity.TournamentLiveDataEntity();
              _tmpTournamentLiveData.setRegisteredPlayersCount(_cursor.getInt(_cursorIndexOfRegisteredPlayersCount));
              _tmpTournamentLiveData.setWaitlistPlayersCount(_cursor.getInt(_cursorIndexOfWaitlistPlayersCount));
              final String _tmpCashPrize;
              if (_cursor.isNull(_cursorIndexOfCashPrize)) {
                _tmpCashPrize = null;
              } else {
                _tmpCashPrize = _cursor.getString(_cursorIndexOfCashPrize);
              }
              _tmpTournamentLiveData.setCashPrize(_tmpCashPrize);
              final String _tmpTourneyStatus;
              if (_cursor.isNull(_cursorIndexOfTourneyStatus)) {
                _tmpTourneyStatus = null;
              } else {
                _tmpTourneyStatus = _cursor.getString(_cursorIndexOfTourneyStatus);
              }
              _tmpTournamentLiveData.setTourneyStatus(_tmpTourneyStatus);
              final boolean _tmpIsPreStartRunning;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsPreStartRunning);
              _tmpIsPreStartRunning = _tmp != 0;
              _tmpTournamentLiveData.setPreStartRunning(_tmpIsPreStartRunning);
            }
            final TournamentEntity.TournamentPlayerData _tmpTournamentPlayerData;
            // Player data becomes null only when both flag columns are NULL.
            if (_cursor.isNull(_cursorIndexOfIsJoinedPlayer) && _cursor.isNull(_cursorIndexOfIsWaitingPlayer)) {
              _tmpTournamentPlayerData = null;
            } else {
              _tmpTournamentPlayerData = new TournamentEntity.TournamentPlayerData();
              final boolean _tmpIsJoinedPlayer;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoinedPlayer);
              _tmpIsJoinedPlayer = _tmp_1 != 0;
              _tmpTournamentPlayerData.setJoinedPlayer(_tmpIsJoinedPlayer);
              final boolean _tmpIsWaitingPlayer;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsWaitingPlayer);
              _tmpIsWaitingPlayer = _tmp_2 != 0;
              _tmpTournamentPlayerData.setWaitingPlayer(_tmpIsWaitingPlayer);
            }
            final TournamentEntity _item = new TournamentEntity();
            final String _tmpTournamentId;
            if (_cursor.isNull(_cursorIndexOfTournamentId)) {
              _tmpTournamentId = null;
            } else {
              _tmpTournamentId = _cursor.getString(_cursorIndexOfTournamentId);
            }
            _item.setTournamentId(_tmpTournamentId);
            final String _tmpTournamentName;
            if (_cursor.isNull(_cursorIndexOfTournamentName)) {
              _tmpTournamentName = null;
            } else {
              _tmpTournamentName = _cursor.getString(_cursorIndexOfTournamentName);
            }
            _item.setTournamentName(_tmpTournamentName);
            final String _tmpTournamentDescription;
            if (_cursor.isNull(_cursorIndexOfTournamentDescription)) {
              _tmpTournamentDescription = null;
            } else {
              _tmpTournamentDescription = _cursor.getString(_cursorIndexOfTournamentDescription);
            }
            _item.setTournamentDescription(_tmpTournamentDescription);
            final String _tmpTournamentType;
            if (_cursor.isNull(_cursorIndexOfTournamentType)) {
              _tmpTournamentType = null;
            } else {
              _tmpTournamentType = _cursor.getString(_cursorIndexOfTournamentType);
            }
            _item.setTournamentType(_tmpTournamentType);
            final String _tmpIconImage;
            if (_cursor.isNull(_cursorIndexOfIconImage)) {
              _tmpIconImage = null;
            } else {
              _tmpIconImage = _cursor.getString(_cursorIndexOfIconImage);
            }
            _item.setIconImage(_tmpIconImage);
            final String _tmpDisplayTabType;
            if (_cursor.isNull(_cursorIndexOfDisplayTabType)) {
              _tmpDisplayTabType = null;
            } else {
              _tmpDisplayTabType = _cursor.getString(_cursorIndexOfDisplayTabType);
            }
            _item.setDisplayTabType(_tmpDisplayTabType);
            final double _tmpRegistrationAmount;
            _tmpRegistrationAmount = _cursor.getDouble(_cursorIndexOfRegistrationAmount);
            _item.setRegistrationAmount(_tmpRegistrationAmount);
            final String _tmpTourneyCost;
            if (_cursor.isNull(_cursorIndexOfTourneyCost)) {
              _tmpTourneyCost = null;
            } else {
              _tmpTourneyCost = _cursor.getString(_cursorIndexOfTourneyCost);
            }
            _item.setTourneyCost(_tmpTourneyCost);
            final int _tmpPrizesCount;
            _tmpPrizesCount = _cursor.getInt(_cursorIndexOfPrizesCount);
            _item.setPrizesCount(_tmpPrizesCount);
            final int _tmpMaxRegistrations;
            _tmpMaxRegistrations = _cursor.getInt(_cursorIndexOfMaxRegistrations);
            _item.setMaxRegistrations(_tmpMaxRegistrations);
            final int _tmpMaxWaitlist;
            _tmpMaxWaitlist = _cursor.getInt(_cursorIndexOfMaxWaitlist);
            _item.setMaxWaitlist(_tmpMaxWaitlist);
            final long _tmpRegistrationsStartDate;
            _tmpRegistrationsStartDate = _cursor.getLong(_cursorIndexOfRegistrationsStartDate);
            _item.setRegistrationsStartDate(_tmpRegistrationsStartDate);
            final String _tmpTimeToCloseRegistrations;
            if (_cursor.isNull(_cursorIndexOfTimeToCloseRegistrations)) {
              _tmpTimeToCloseRegistrations = null;
            } else {
              _tmpTimeToCloseRegistrations = _cursor.getString(_cursorIndexOfTimeToCloseRegistrations);
            }
            _item.setTimeToCloseRegistrations(_tmpTimeToCloseRegistrations);
            final String _tmpTournamentStartDate;
            if (_cursor.isNull(_cursorIndexOfTournamentStartDate)) {
              _tmpTournamentStartDate = null;
            } else {
              _tmpTournamentStartDate = _cursor.getString(_cursorIndexOfTournamentStartDate);
            }
            _item.setTournamentStartDate(_tmpTournamentStartDate);
            final boolean _tmpIsFinalPrize;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFinalPrize);
            _tmpIsFinalPrize = _tmp_3 != 0;
            _item.setFinalPrize(_tmpIsFinalPrize);
            final String _tmpCashPrizeStatus;
            if (_cursor.isNull(_cursorIndexOfCashPrizeStatus)) {
              _tmpCashPrizeStatus = null;
            } else {
              _tmpCashPrizeStatus = _cursor.getString(_cursorIndexOfCashPrizeStatus);
            }
            _item.setCashPrizeStatus(_tmpCashPrizeStatus);
            final String _tmpEngineAddress;
            if (_cursor.isNull(_cursorIndexOfEngineAddress)) {
              _tmpEngineAddress = null;
            } else {
              _tmpEngineAddress = _cursor.getString(_cursorIndexOfEngineAddress);
            }
            _item.setEngineAddress(_tmpEngineAddress);
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            _item.setLastUpdated(_tmpLastUpdated);
            // Nested parts are attached last, and either may be null.
            _item.setTournamentLiveData(_tmpTournamentLiveData);
            _item.setTournamentPlayerData(_tmpTournamentPlayerData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes this run's cursor while the statement stays held for later runs.
          _cursor.close();
        }
      }

      // Frees the held statement when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TournamentEntity>> getFreeTournaments() {
    final String _sql = "SELECT * FROM tournaments_settings WHERE tourney_cost = 'FREE'";
    // The statement is held for the LiveData's lifetime and released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs after any committed write to tournaments_settings, whether or not a free row
    // changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tournaments_settings"},false,new Callable<List<TournamentEntity>>() {
      @Override
      public List<TournamentEntity> call() throws Exception {
        // Each run opens its own cursor over the filtered rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTournamentId = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_id");
          final int _cursorIndexOfTournamentName = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_name");
          final int _cursorIndexOfTournamentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_description");
          final int _cursorIndexOfTournamentType = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_type");
          final int _cursorIndexOfIconImage = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_image");
          final int _cursorIndexOfDisplayTabType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tab_type");
          final int _cursorIndexOfRegistrationAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_amount");
          final int _cursorIndexOfTourneyCost = CursorUtil.getColumnIndexOrThrow(_cursor, "tourney_cost");
          final int _cursorIndexOfPrizesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "prizes_count");
          final int _cursorIndexOfMaxRegistrations = CursorUtil.getColumnIndexOrThrow(_cursor, "max_registrations");
          final int _cursorIndexOfMaxWaitlist = CursorUtil.getColumnIndexOrThrow(_cursor, "max_waitlist");
          final int _cursorIndexOfRegistrationsStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrations_start_date");
          final int _cursorIndexOfTimeToCloseRegistrations = CursorUtil.getColumnIndexOrThrow(_cursor, "time_to_close_registrations");
          final int _cursorIndexOfTournamentStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tournament_start_date");
          final int _cursorIndexOfIsFinalPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "is_final_prize");
          final int _cursorIndexOfCashPrizeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_prize_status");
          final int _cursorIndexOfEngineAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "engine_address");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfRegisteredPlayersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_players_count");
          final int _cursorIndexOfWaitlistPlayersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "waitlist_players_count");
          final int _cursorIndexOfCashPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_prize");
          final int _cursorIndexOfTourneyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tourney_status");
          final int _cursorIndexOfIsPreStartRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pre_start_running");
          final int _cursorIndexOfIsJoinedPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_joined_player");
          final int _cursorIndexOfIsWaitingPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "is_waiting_player");
          // An empty result delivers an empty list rather than null.
          final List<TournamentEntity> _result = new ArrayList<TournamentEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TournamentEntity.TournamentLiveDataEntity _tmpTournamentLiveData;
            // Live data becomes null only when all five of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfRegisteredPlayersCount) && _cursor.isNull(_cursorIndexOfWaitlistPlayersCount) && _cursor.isNull(_cursorIndexOfCashPrize) && _cursor.isNull(_cursorIndexOfTourneyStatus) && _cursor.isNull(_cursorIndexOfIsPreStartRunning)) {
              _tmpTournamentLiveData = null;
            } else {
              _tmpTournamentLiveData = new TournamentEntity.TournamentLiveDataEntity();
              _tmpTournamentLiveData.setRegisteredPlayersCount(_cursor.getInt(_cursorIndexOfRegisteredPlayersCount));
              _tmpTournamentLiveData.setWaitlistPlayersCount(_cursor.getInt(_cursorIndexOfWaitlistPlayersCount));
              final String _tmpCashPrize;
              if (_cursor.isNull(_cursorIndexOfCashPrize)) {
                _tmpCashPrize = null;
              } else {
                _tmpCashPrize = _cursor.getString(_cursorIndexOfCashPrize);
              }
              _tmpTournamentLiveData.setCashPrize(_tmpCashPrize);
              final String _tmpTourneyStatus;
              if (_cursor.isNull(_cursorIndexOfTourneyStatus)) {
                _tmpTourneyStatus = null;
              } else {
                _tmpTourneyStatus = _cursor.getString(_cursorIndexOfTourneyStatus);
              }
              _tmpTournamentLiveData.setTourneyStatus(_tmpTourneyStatus);
              final boolean _tmpIsPreStartRunning;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsPreStartRunning);
              _tmpIsPreStartRunning = _tmp != 0;
              _tmpTournamentLiveData.setPreStartRunning(_tmpIsPreStartRunning);
            }
            final TournamentEntity.TournamentPlayerData _tmpTournamentPlayerData;
            // Player data becomes null only when both flags are NULL.
            if (_cursor.isNull(_cursorIndexOfIsJoinedPlayer) && _cursor.isNull(_cursorIndexOfIsWaitingPlayer)) {
              _tmpTournamentPlayerData = null;
            } else {
              _tmpTournamentPlayerData = new TournamentEntity.TournamentPlayerData();
              final boolean _tmpIsJoinedPlayer;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsJoinedPlayer);
              _tmpIsJoinedPlayer = _tmp_1 != 0;
              _tmpTournamentPlayerData.setJoinedPlayer(_tmpIsJoinedPlayer);
              final boolean _tmpIsWaitingPlayer;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsWaitingPlayer);
              _tmpIsWaitingPlayer = _tmp_2 != 0;
              _tmpTournamentPlayerData.setWaitingPlayer(_tmpIsWaitingPlayer);
            }
            final TournamentEntity _item = new TournamentEntity();
            final String _tmpTournamentId;
            if (_cursor.isNull(_cursorIndexOfTournamentId)) {
              _tmpTournamentId = null;
            } else {
              _tmpTournamentId = _cursor.getString(_cursorIndexOfTournamentId);
            }
            _item.setTournamentId(_tmpTournamentId);
            final String _tmpTournamentName;
            if (_cursor.isNull(_cursorIndexOfTournamentName)) {
              _tmpTournamentName = null;
            } else {
              _tmpTournamentName = _cursor.getString(_cursorIndexOfTournamentName);
            }
            _item.setTournamentName(_tmpTournamentName);
            final String _tmpTournamentDescription;
            if (_cursor.isNull(_cursorIndexOfTournamentDescription)) {
              _tmpTournamentDescription = null;
            } else {
              _tmpTournamentDescription = _cursor.getString(_cursorIndexOfTournamentDescription);
            }
            _item.setTournamentDescription(_tmpTournamentDescription);
            final String _tmpTournamentType;
            if (_cursor.isNull(_cursorIndexOfTournamentType)) {
              _tmpTournamentType = null;
            } else {
              _tmpTournamentType = _cursor.getString(_cursorIndexOfTournamentType);
            }
            _item.setTournamentType(_tmpTournamentType);
            final String _tmpIconImage;
            if (_cursor.isNull(_cursorIndexOfIconImage)) {
              _tmpIconImage = null;
            } else {
              _tmpIconImage = _cursor.getString(_cursorIndexOfIconImage);
            }
            _item.setIconImage(_tmpIconImage);
            final String _tmpDisplayTabType;
            if (_cursor.isNull(_cursorIndexOfDisplayTabType)) {
              _tmpDisplayTabType = null;
            } else {
              _tmpDisplayTabType = _cursor.getString(_cursorIndexOfDisplayTabType);
            }
            _item.setDisplayTabType(_tmpDisplayTabType);
            final double _tmpRegistrationAmount;
            _tmpRegistrationAmount = _cursor.getDouble(_cursorIndexOfRegistrationAmount);
            _item.setRegistrationAmount(_tmpRegistrationAmount);
            final String _tmpTourneyCost;
            if (_cursor.isNull(_cursorIndexOfTourneyCost)) {
              _tmpTourneyCost = null;
            } else {
              _tmpTourneyCost = _cursor.getString(_cursorIndexOfTourneyCost);
            }
            _item.setTourneyCost(_tmpTourneyCost);
            final int _tmpPrizesCount;
            _tmpPrizesCount = _cursor.getInt(_cursorIndexOfPrizesCount);
            _item.setPrizesCount(_tmpPrizesCount);
            final int _tmpMaxRegistrations;
            _tmpMaxRegistrations = _cursor.getInt(_cursorIndexOfMaxRegistrations);
            _item.setMaxRegistrations(_tmpMaxRegistrations);
            final int _tmpMaxWaitlist;
            _tmpMaxWaitlist = _cursor.getInt(_cursorIndexOfMaxWaitlist);
            _item.setMaxWaitlist(_tmpMaxWaitlist);
            final long _tmpRegistrationsStartDate;
            _tmpRegistrationsStartDate = _cursor.getLong(_cursorIndexOfRegistrationsStartDate);
            _item.setRegistrationsStartDate(_tmpRegistrationsStartDate);
            final String _tmpTimeToCloseRegistrations;
            if (_cursor.isNull(_cursorIndexOfTimeToCloseRegistrations)) {
              _tmpTimeToCloseRegistrations = null;
            } else {
              _tmpTimeToCloseRegistrations = _cursor.getString(_cursorIndexOfTimeToCloseRegistrations);
            }
            _item.setTimeToCloseRegistrations(_tmpTimeToCloseRegistrations);
            final String _tmpTournamentStartDate;
            if (_cursor.isNull(_cursorIndexOfTournamentStartDate)) {
              _tmpTournamentStartDate = null;
            } else {
              _tmpTournamentStartDate = _cursor.getString(_cursorIndexOfTournamentStartDate);
            }
            _item.setTournamentStartDate(_tmpTournamentStartDate);
            final boolean _tmpIsFinalPrize;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFinalPrize);
            _tmpIsFinalPrize = _tmp_3 != 0;
            _item.setFinalPrize(_tmpIsFinalPrize);
            final String _tmpCashPrizeStatus;
            if (_cursor.isNull(_cursorIndexOfCashPrizeStatus)) {
              _tmpCashPrizeStatus = null;
            } else {
              _tmpCashPrizeStatus = _cursor.getString(_cursorIndexOfCashPrizeStatus);
            }
            _item.setCashPrizeStatus(_tmpCashPrizeStatus);
            final String _tmpEngineAddress;
            if (_cursor.isNull(_cursorIndexOfEngineAddress)) {
              _tmpEngineAddress = null;
            } else {
              _tmpEngineAddress = _cursor.getString(_cursorIndexOfEngineAddress);
            }
            _item.setEngineAddress(_tmpEngineAddress);
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            _item.setLastUpdated(_tmpLastUpdated);
            // The nested parts are attached last.
            _item.setTournamentLiveData(_tmpTournamentLiveData);
            _item.setTournamentPlayerData(_tmpTournamentPlayerData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws.
          _cursor.close();
        }
      }

      // Releases the statement once the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<String> getEngineAddressOfPreRunning() {
    final String _sql = "SELECT engine_address FROM tournaments_settings WHERE is_pre_start_running = 1 AND is_joined_player = 1 AND (tourney_status != 'running' OR engine_address NOT IN (SELECT engine_address FROM tournaments_settings WHERE tourney_status = 'running')) GROUP BY engine_address";
    // This statement is used once and released in the finally block below. Unlike in the LiveData
    // readers, nothing holds it afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query synchronously on the calling thread, guarded like the other blocking methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column. A NULL address is returned as a null list entry.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released together with the cursor because nothing reuses it after this
      // call.
      _statement.release();
    }
  }

  @Override
  public List<String> getUpcomingOrOpenTournamentIds() {
    final String _sql = "SELECT tournament_id FROM tournaments_settings WHERE tourney_status = 'registration open' OR tourney_status = 'announced'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // A blocking single-pass read. Unlike the readers above, the result is not observed and is not
    // refreshed later.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL tournament_id yields a null entry in the returned list rather than being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally so the statement is freed even when reading a row throws.
      _statement.release();
    }
  }

  @Override
  public int updateLiveDataBulk(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query is run through the cursor path. No transaction is opened here, unlike in the
    // single-statement writes above.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Only column 0 of the first row is read. Any further rows or columns are ignored.
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Only the cursor is closed. The query object belongs to the caller and is not released
      // here.
      _cursor.close();
    }
  }

  // Reports that this DAO needs no type converters. Every column maps directly to text, an
  // integer, a double or a 0/1 flag.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
