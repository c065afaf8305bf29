/*
 * Implements GameDao against the game_settings table of the Room database passed to the
 * constructor. Each write first checks that no suspending transaction is open, then runs inside
 * its own transaction, which commits only when the statement finishes without throwing. Reads
 * build a RoomSQLiteQuery, bind their parameters once and wrap it in LiveData from the database's
 * invalidation tracker. That LiveData reruns the same statement and posts a fresh list whenever
 * game_settings is written, so one write here refreshes every open read. All reads turn rows into
 * entities through one shared row mapper.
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
 * Room implementation of GameDao over the game_settings table, written the way Room generates it.
 * Column names and types follow the game_settings CREATE statement in AppDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDao_Impl implements GameDao {
  // Supplies transactions, query execution and the invalidation tracker that every read below
  // depends on.
  private final RoomDatabase __db;

  // Binds each entity to the INSERT OR REPLACE statement and runs it, one row per entity.
  private final EntityInsertionAdapter<GameSettingEntity> __insertionAdapterOfGameSettingEntity;

  // Shared compiled DELETE; each use pairs acquire with release so one statement object is reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGames;

  // Shared compiled UPDATE with a single placeholder for the new last_updated value.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastUpdatedForAll;

  // The three statements are only described here; SharedSQLiteStatement compiles the SQL when it
  // is first acquired.
  public GameDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGameSettingEntity = new EntityInsertionAdapter<GameSettingEntity>(__db) {
      @Override
      protected String createQuery() {
        // REPLACE on game_setting_unique_id: a setting sent again overwrites the stored row.
        return "INSERT OR REPLACE INTO `game_settings` (`game_setting_unique_id`,`table_type`,`display_tab_type`,`bet`,`min_buy_in`,`max_buy_in`,`max_player`,`min_player`,`table_cost`,`table_id`,`service_fee`,`game_setting_type`,`starts_at`,`ends_at`,`bonus_percentage`,`msg_uuid`,`timestamp`,`total_players`,`last_updated`,`game_engine_address`,`isCombinedEntry`,`twoPlayerGameId`,`sixPlayerGameId`,`joined_players`,`sixPlayerBonusPercentage`,`twoPlayerBonusPercentage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GameSettingEntity value) {
        // Bound by position in the column order of the INSERT above; null strings become NULL.
        if (value.getUniqueId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUniqueId());
        }
        if (value.getTableType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTableType());
        }
        if (value.getDisplayTabType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayTabType());
        }
        // bet and both buy-in amounts are bound as TEXT; the filtered queries cast them back to
        // REAL when comparing.
        if (value.getBet() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBet());
        }
        if (value.getMinBuyIn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMinBuyIn());
        }
        if (value.getMaxBuyIn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMaxBuyIn());
        }
        if (value.getMaxPlayer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaxPlayer());
        }
        if (value.getMinPlayer() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMinPlayer());
        }
        if (value.getTableCost() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTableCost());
        }
        if (value.getTableId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTableId());
        }
        if (value.getServiceFee() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getServiceFee());
        }
        if (value.getGameSettingType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGameSettingType());
        }
        if (value.getStartsAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStartsAt());
        }
        if (value.getEndsAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEndsAt());
        }
        if (value.getBonusPercentage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBonusPercentage());
        }
        if (value.getMsgUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMsgUuid());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTimestamp());
        }
        if (value.getTotalPlayers() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTotalPlayers());
        }
        // A primitive long, so this column is always bound and never NULL.
        stmt.bindLong(19, value.getLastUpdated());
        if (value.getGameEngineAddress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGameEngineAddress());
        }
        // The boolean is stored as INTEGER: true binds 1 and false binds 0, and reading turns any
        // non-zero value back into true.
        final int _tmp;
        _tmp = value.isCombinedEntry() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        // The two combined-entry ids are stored as plain text; getConsolidatedGames excludes rows
        // whose game_setting_unique_id equals either of them.
        if (value.getTwoPlayerGameId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTwoPlayerGameId());
        }
        if (value.getSixPlayerGameId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSixPlayerGameId());
        }
        if (value.getJoined_players() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getJoined_players());
        }
        if (value.getSixPlayerBonusPercentage() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSixPlayerBonusPercentage());
        }
        if (value.getTwoPlayerBonusPercentage() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTwoPlayerBonusPercentage());
        }
      }
    };
    // Removes every row at once. Observers of the reads below then re-query and receive an empty
    // list.
    this.__preparedStmtOfDeleteAllGames = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM game_settings";
        return _query;
      }
    };
    // The placeholder is filled by updateLastUpdatedForAll before each run.
    this.__preparedStmtOfUpdateLastUpdatedForAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE game_settings SET last_updated = ?";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction, so either every row is stored or, if any insert
  // throws, none are. An empty list opens and commits a transaction that changes nothing.
  @Override
  public void insertAll(final List<GameSettingEntity> gameSettings) {
    // Checks that the caller is not inside a suspending transaction before this blocking
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entities are bound and executed in list order on one compiled statement. Because of
      // REPLACE, a list with ids A, B, A leaves two rows, and the values of the later A win.
      __insertionAdapterOfGameSettingEntity.insert(gameSettings);
      // Without this mark, endTransaction rolls back. An exception from insert skips the mark and
      // discards the whole batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties game_settings inside its own transaction. The number of deleted rows is not returned.
  @Override
  public void deleteAllGames() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement; the outer finally hands it back even when the delete or the
    // transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGames.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllGames.release(_stmt);
    }
  }

  // Writes one last_updated value to every row in a single transaction.
  @Override
  public void updateLastUpdatedForAll(final long lastUpdated) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastUpdatedForAll.acquire();
    int _argIndex = 1;
    // Example: an argument of 42 sets last_updated to 42 on every row, whatever each row held
    // before.
    _stmt.bindLong(_argIndex, lastUpdated);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLastUpdatedForAll.release(_stmt);
    }
  }

  // @Transaction @RawQuery: the caller's statement runs in a transaction; the result is the first
  // column of the first row, or 0 when no row comes back.
  @Override
  public int updateLiveDataBulk(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        final int _result;
        // Example: a result with rows (5) and (7) gives 5, and an empty result gives 0. Only
        // column 0 of the first row is read.
        if (_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        // Marked successful only after the value is read, so an exception from getInt leaves the
        // transaction to roll back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The inner finally closes the cursor before the outer finally ends the transaction.
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Game settings whose type starts with "point" (LIKE ignores ASCII case).
  @Override
  public LiveData<List<GameSettingEntity>> getPointsGames() {
    final String _sql = "SELECT * FROM game_settings WHERE game_setting_type LIKE 'point%'";
    // No parameters. The one acquired statement is reused by every re-query of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches game_settings, and each write to it reruns call() and posts the new
    // list. The false argument runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"game_settings"}, false, new Callable<List<GameSettingEntity>>() {
      @Override
      public List<GameSettingEntity> call() throws Exception {
        // Each run opens a new cursor, and readGameSettings closes it when mapping ends.
        return readGameSettings(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Game settings whose type starts with "pool".
  @Override
  public LiveData<List<GameSettingEntity>> getPoolsGames() {
    // Same pattern as the points query. Because LIKE ignores ASCII case, 'pool%' also matches
    // types such as 'Pool' or 'POOL101'.
    final String _sql = "SELECT * FROM game_settings WHERE game_setting_type LIKE 'pool%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"game_settings"}, false, new Callable<List<GameSettingEntity>>() {
      @Override
      public List<GameSettingEntity> call() throws Exception {
        return readGameSettings(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Game settings whose type starts with "deal".
  @Override
  public LiveData<List<GameSettingEntity>> getDealsGames() {
    // A row whose game_setting_type is NULL never matches this or any other prefix query.
    final String _sql = "SELECT * FROM game_settings WHERE game_setting_type LIKE 'deal%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"game_settings"}, false, new Callable<List<GameSettingEntity>>() {
      @Override
      public List<GameSettingEntity> call() throws Exception {
        return readGameSettings(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Every stored game setting; re-emitted whenever game_settings changes.
  @Override
  public LiveData<List<GameSettingEntity>> getAllGames() {
    // With no WHERE clause, rows with a NULL game_setting_type appear here even though every
    // prefix query leaves them out.
    final String _sql = "SELECT * FROM game_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"game_settings"}, false, new Callable<List<GameSettingEntity>>() {
      @Override
      public List<GameSettingEntity> call() throws Exception {
        return readGameSettings(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Prefix match on the type; the prefix is bound as a parameter.
  @Override
  public LiveData<List<GameSettingEntity>> getGamesByType(final String gameType) {
    // The wildcard is appended in SQL: gameType "pool" becomes the pattern 'pool%'. A null
    // gameType makes the whole pattern NULL, so no row matches. Any % or _ inside gameType also
    // acts as a wildcard.
    final String _sql = "SELECT * FROM game_settings WHERE game_setting_type LIKE ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (gameType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameType);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"game_settings"}, false, new Callable<List<GameSettingEntity>>() {
      @Override
      public List<GameSettingEntity> call() throws Exception {
        return readGameSettings(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Type prefix plus buy-in bounds; the TEXT buy-ins are cast to REAL before comparing.
  @Override
  public LiveData<List<GameSettingEntity>> getFilteredGames(final String gameType, final double numericWalletBalance, final double maxBuyInFloor) {
    // Example: gameType "point", balance 500, floor 100. A row with min_buy_in '200' and
    // max_buy_in '1000' passes, because 200 <= 500 and 1000 >= 100. A row with min_buy_in '800'
    // fails. Text that is not a number casts to 0.0, and NULL buy-ins never match.
    final String _sql = "SELECT * FROM game_settings WHERE game_setting_type LIKE ? || '%' AND CAST(min_buy_in AS REAL) <= ? AND CAST(max_buy_in AS REAL) >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex;
    _argIndex = 1;
    if (gameType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gameType);
    }
    _argIndex = 2;
    // Both bounds are bound as doubles, so they are compared numerically with the cast columns and
    // not as text.
    _statement.bindDouble(_argIndex, numericWalletBalance);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, maxBuyInFloor);
    return __db.getInvalidationTracker().createLiveData(new String[]{"game_settings"}, false, new Callable<List<GameSettingEntity>>() {
      @Override
      public List<GameSettingEntity> call() throws Exception {
        return readGameSettings(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One table type within the wallet balance, without the two combined-entry ids.
  @Override
  public LiveData<List<GameSettingEntity>> getConsolidatedGames(final String tableType, final double walletBalance, final String twoPlayer, final String sixPlayer) {
    // Example: tableType "T", balance 300, ids "a" and "b". Rows of type T with min_buy_in up to
    // 300 come back, except ids a and b. A null tableType matches no row. If either id is null,
    // NOT IN evaluates to NULL for every row and the list is empty.
    final String _sql = "SELECT * FROM game_settings WHERE table_type = ? AND CAST(min_buy_in AS REAL) <= ? AND game_setting_unique_id NOT IN (?, ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex;
    _argIndex = 1;
    if (tableType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tableType);
    }
    _argIndex = 2;
    _statement.bindDouble(_argIndex, walletBalance);
    _argIndex = 3;
    if (twoPlayer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, twoPlayer);
    }
    _argIndex = 4;
    if (sixPlayer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sixPlayer);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"game_settings"}, false, new Callable<List<GameSettingEntity>>() {
      @Override
      public List<GameSettingEntity> call() throws Exception {
        return readGameSettings(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Maps every row of a SELECT * on game_settings; the cursor is closed afterwards.
  private static List<GameSettingEntity> readGameSettings(final Cursor _cursor) {
    try {
          // Each column index is looked up by name once per run, and a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfGameSettingUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "game_setting_unique_id");
          final int _cursorIndexOfTableType = CursorUtil.getColumnIndexOrThrow(_cursor, "table_type");
          final int _cursorIndexOfDisplayTabType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tab_type");
          final int _cursorIndexOfBet = CursorUtil.getColumnIndexOrThrow(_cursor, "bet");
          final int _cursorIndexOfMinBuyIn = CursorUtil.getColumnIndexOrThrow(_cursor, "min_buy_in");
          final int _cursorIndexOfMaxBuyIn = CursorUtil.getColumnIndexOrThrow(_cursor, "max_buy_in");
          final int _cursorIndexOfMaxPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "max_player");
          final int _cursorIndexOfMinPlayer = CursorUtil.getColumnIndexOrThrow(_cursor, "min_player");
          final int _cursorIndexOfTableCost = CursorUtil.getColumnIndexOrThrow(_cursor, "table_cost");
          final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "table_id");
          final int _cursorIndexOfServiceFee = CursorUtil.getColumnIndexOrThrow(_cursor, "service_fee");
          final int _cursorIndexOfGameSettingType = CursorUtil.getColumnIndexOrThrow(_cursor, "game_setting_type");
          final int _cursorIndexOfStartsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "starts_at");
          final int _cursorIndexOfEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ends_at");
          final int _cursorIndexOfBonusPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_percentage");
          final int _cursorIndexOfMsgUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_uuid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfTotalPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "total_players");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
          final int _cursorIndexOfGameEngineAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "game_engine_address");
          final int _cursorIndexOfIsCombinedEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "isCombinedEntry");
          final int _cursorIndexOfTwoPlayerGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "twoPlayerGameId");
          final int _cursorIndexOfSixPlayerGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "sixPlayerGameId");
          final int _cursorIndexOfJoinedPlayers = CursorUtil.getColumnIndexOrThrow(_cursor, "joined_players");
          final int _cursorIndexOfSixPlayerBonusPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "sixPlayerBonusPercentage");
          final int _cursorIndexOfTwoPlayerBonusPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "twoPlayerBonusPercentage");
      // getCount sizes the list up front. The cursor starts before the first row, so moveToNext
      // visits each row once, and an empty result gives an empty list.
      final List<GameSettingEntity> _result = new ArrayList<GameSettingEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GameSettingEntity _item = new GameSettingEntity();
        {
            final String _tmpGameSettingUniqueId;
            // Every TEXT column is read this way: SQL NULL becomes a null field, never a string.
            if (_cursor.isNull(_cursorIndexOfGameSettingUniqueId)) {
              _tmpGameSettingUniqueId = null;
            } else {
              _tmpGameSettingUniqueId = _cursor.getString(_cursorIndexOfGameSettingUniqueId);
            }
            _item.setUniqueId(_tmpGameSettingUniqueId);
            final String _tmpTableType;
            if (_cursor.isNull(_cursorIndexOfTableType)) {
              _tmpTableType = null;
            } else {
              _tmpTableType = _cursor.getString(_cursorIndexOfTableType);
            }
            _item.setTableType(_tmpTableType);
            final String _tmpDisplayTabType;
            if (_cursor.isNull(_cursorIndexOfDisplayTabType)) {
              _tmpDisplayTabType = null;
            } else {
              _tmpDisplayTabType = _cursor.getString(_cursorIndexOfDisplayTabType);
            }
            _item.setDisplayTabType(_tmpDisplayTabType);
            final String _tmpBet;
            if (_cursor.isNull(_cursorIndexOfBet)) {
              _tmpBet = null;
            } else {
              _tmpBet = _cursor.getString(_cursorIndexOfBet);
            }
            _item.setBet(_tmpBet);
            final String _tmpMinBuyIn;
            if (_cursor.isNull(_cursorIndexOfMinBuyIn)) {
              _tmpMinBuyIn = null;
            } else {
              _tmpMinBuyIn = _cursor.getString(_cursorIndexOfMinBuyIn);
            }
            _item.setMinBuyIn(_tmpMinBuyIn);
            final String _tmpMaxBuyIn;
            if (_cursor.isNull(_cursorIndexOfMaxBuyIn)) {
              _tmpMaxBuyIn = null;
            } else {
              _tmpMaxBuyIn = _cursor.getString(_cursorIndexOfMaxBuyIn);
            }
            _item.setMaxBuyIn(_tmpMaxBuyIn);
            final String _tmpMaxPlayer;
            if (_cursor.isNull(_cursorIndexOfMaxPlayer)) {
              _tmpMaxPlayer = null;
            } else {
              _tmpMaxPlayer = _cursor.getString(_cursorIndexOfMaxPlayer);
            }
            _item.setMaxPlayer(_tmpMaxPlayer);
            final String _tmpMinPlayer;
            if (_cursor.isNull(_cursorIndexOfMinPlayer)) {
              _tmpMinPlayer = null;
            } else {
              _tmpMinPlayer = _cursor.getString(_cursorIndexOfMinPlayer);
            }
            _item.setMinPlayer(_tmpMinPlayer);
            final String _tmpTableCost;
            if (_cursor.isNull(_cursorIndexOfTableCost)) {
              _tmpTableCost = null;
            } else {
              _tmpTableCost = _cursor.getString(_cursorIndexOfTableCost);
            }
            _item.setTableCost(_tmpTableCost);
            final String _tmpTableId;
            if (_cursor.isNull(_cursorIndexOfTableId)) {
              _tmpTableId = null;
            } else {
              _tmpTableId = _cursor.getString(_cursorIndexOfTableId);
            }
            _item.setTableId(_tmpTableId);
            final String _tmpServiceFee;
            if (_cursor.isNull(_cursorIndexOfServiceFee)) {
              _tmpServiceFee = null;
            } else {
              _tmpServiceFee = _cursor.getString(_cursorIndexOfServiceFee);
            }
            _item.setServiceFee(_tmpServiceFee);
            final String _tmpGameSettingType;
            if (_cursor.isNull(_cursorIndexOfGameSettingType)) {
              _tmpGameSettingType = null;
            } else {
              _tmpGameSettingType = _cursor.getString(_cursorIndexOfGameSettingType);
            }
            _item.setGameSettingType(_tmpGameSettingType);
            final String _tmpStartsAt;
            if (_cursor.isNull(_cursorIndexOfStartsAt)) {
              _tmpStartsAt = null;
            } else {
              _tmpStartsAt = _cursor.getString(_cursorIndexOfStartsAt);
            }
            _item.setStartsAt(_tmpStartsAt);
            final String _tmpEndsAt;
            if (_cursor.isNull(_cursorIndexOfEndsAt)) {
              _tmpEndsAt = null;
            } else {
              _tmpEndsAt = _cursor.getString(_cursorIndexOfEndsAt);
            }
            _item.setEndsAt(_tmpEndsAt);
            final String _tmpBonusPercentage;
            if (_cursor.isNull(_cursorIndexOfBonusPercentage)) {
              _tmpBonusPercentage = null;
            } else {
              _tmpBonusPercentage = _cursor.getString(_cursorIndexOfBonusPercentage);
            }
            _item.setBonusPercentage(_tmpBonusPercentage);
            final String _tmpMsgUuid;
            if (_cursor.isNull(_cursorIndexOfMsgUuid)) {
              _tmpMsgUuid = null;
            } else {
              _tmpMsgUuid = _cursor.getString(_cursorIndexOfMsgUuid);
            }
            _item.setMsgUuid(_tmpMsgUuid);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp);
            final String _tmpTotalPlayers;
            if (_cursor.isNull(_cursorIndexOfTotalPlayers)) {
              _tmpTotalPlayers = null;
            } else {
              _tmpTotalPlayers = _cursor.getString(_cursorIndexOfTotalPlayers);
            }
            _item.setTotalPlayers(_tmpTotalPlayers);
            final long _tmpLastUpdated;
            // Read without a null check, straight into a primitive long.
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            _item.setLastUpdated(_tmpLastUpdated);
            final String _tmpGameEngineAddress;
            if (_cursor.isNull(_cursorIndexOfGameEngineAddress)) {
              _tmpGameEngineAddress = null;
            } else {
              _tmpGameEngineAddress = _cursor.getString(_cursorIndexOfGameEngineAddress);
            }
            _item.setGameEngineAddress(_tmpGameEngineAddress);
            final boolean _tmpIsCombinedEntry;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsCombinedEntry);
            // Any non-zero integer reads as true, so both the 1 written by bind and any other
            // non-zero stored value give true.
            _tmpIsCombinedEntry = _tmp != 0;
            _item.setCombinedEntry(_tmpIsCombinedEntry);
            final String _tmpTwoPlayerGameId;
            if (_cursor.isNull(_cursorIndexOfTwoPlayerGameId)) {
              _tmpTwoPlayerGameId = null;
            } else {
              _tmpTwoPlayerGameId = _cursor.getString(_cursorIndexOfTwoPlayerGameId);
            }
            _item.setTwoPlayerGameId(_tmpTwoPlayerGameId);
            final String _tmpSixPlayerGameId;
            if (_cursor.isNull(_cursorIndexOfSixPlayerGameId)) {
              _tmpSixPlayerGameId = null;
            } else {
              _tmpSixPlayerGameId = _cursor.getString(_cursorIndexOfSixPlayerGameId);
            }
            _item.setSixPlayerGameId(_tmpSixPlayerGameId);
            final String _tmpJoinedPlayers;
            if (_cursor.isNull(_cursorIndexOfJoinedPlayers)) {
              _tmpJoinedPlayers = null;
            } else {
              _tmpJoinedPlayers = _cursor.getString(_cursorIndexOfJoinedPlayers);
            }
            _item.setJoined_players(_tmpJoinedPlayers);
            final String _tmpSixPlayerBonusPercentage;
            if (_cursor.isNull(_cursorIndexOfSixPlayerBonusPercentage)) {
              _tmpSixPlayerBonusPercentage = null;
            } else {
              _tmpSixPlayerBonusPercentage = _cursor.getString(_cursorIndexOfSixPlayerBonusPercentage);
            }
            _item.setSixPlayerBonusPercentage(_tmpSixPlayerBonusPercentage);
            final String _tmpTwoPlayerBonusPercentage;
            if (_cursor.isNull(_cursorIndexOfTwoPlayerBonusPercentage)) {
              _tmpTwoPlayerBonusPercentage = null;
            } else {
              _tmpTwoPlayerBonusPercentage = _cursor.getString(_cursorIndexOfTwoPlayerBonusPercentage);
            }
            _item.setTwoPlayerBonusPercentage(_tmpTwoPlayerBonusPercentage);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when a column lookup or getter throws.
      _cursor.close();
    }
  }

  // Lists no type converters, because every column maps directly to a String, long or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
