/*
 * Backs the app's local cache with a Room database of two tables, game_settings and
 * tournaments_settings, at schema version 1. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops and validates those tables. Its onOpen step records the open database and starts
 * invalidation tracking before any user callbacks run. createInvalidationTracker names the same
 * two tables, so LiveData queries from the DAOs re-run when either table changes. gameDao and
 * tournamentDao each build their DAO lazily, once per database instance. clearAllTables empties
 * both tables in one transaction and then checkpoints and vacuums the file.
 */
package world.open.mode.lobbyNew;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked null check in gameDao sees a fully constructed DAO published by
  // another thread; _tournamentDao below is read the same way.
  private volatile GameDao _gameDao;

  private volatile TournamentDao _tournamentDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version RoomOpenHelper compares with the version stored on disk. Raising
    // it needs a Migration from the DatabaseConfiguration, or a destructive fallback that ends in
    // dropAllTables and createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each column's type, NOT NULL flag and primary key here must match the TableInfo.Column
        // entries built in onValidateSchema, or the freshly created table fails validation when it
        // is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS `game_settings` (`game_setting_unique_id` TEXT NOT NULL, `table_type` TEXT, `display_tab_type` TEXT, `bet` TEXT, `min_buy_in` TEXT, `max_buy_in` TEXT, `max_player` TEXT, `min_player` TEXT, `table_cost` TEXT, `table_id` TEXT, `service_fee` TEXT, `game_setting_type` TEXT, `starts_at` TEXT, `ends_at` TEXT, `bonus_percentage` TEXT, `msg_uuid` TEXT, `timestamp` TEXT, `total_players` TEXT, `last_updated` INTEGER NOT NULL, `game_engine_address` TEXT, `isCombinedEntry` INTEGER NOT NULL, `twoPlayerGameId` TEXT, `sixPlayerGameId` TEXT, `joined_players` TEXT, `sixPlayerBonusPercentage` TEXT, `twoPlayerBonusPercentage` TEXT, PRIMARY KEY(`game_setting_unique_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tournaments_settings` (`tournament_id` TEXT NOT NULL, `tournament_name` TEXT, `tournament_description` TEXT, `tournament_type` TEXT, `icon_image` TEXT, `display_tab_type` TEXT, `registration_amount` REAL NOT NULL, `tourney_cost` TEXT, `prizes_count` INTEGER NOT NULL, `max_registrations` INTEGER NOT NULL, `max_waitlist` INTEGER NOT NULL, `registrations_start_date` INTEGER NOT NULL, `time_to_close_registrations` TEXT, `tournament_start_date` TEXT, `is_final_prize` INTEGER NOT NULL, `cash_prize_status` TEXT, `engine_address` TEXT, `last_updated` INTEGER NOT NULL, `registered_players_count` INTEGER, `waitlist_players_count` INTEGER, `cash_prize` TEXT, `tourney_status` TEXT, `is_pre_start_running` INTEGER, `is_joined_player` INTEGER, `is_waiting_player` INTEGER, PRIMARY KEY(`tournament_id`))");
        // room_master_table keeps one row, id 42, holding the schema identity hash. RoomOpenHelper
        // checks it on open against the first hash string passed to it after the delegate, so the
        // two literals must always change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45758bf36c0cface8d918720eb93ad6b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped; room_master_table is kept and its row is
        // rewritten by createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `game_settings`");
        db.execSQL("DROP TABLE IF EXISTS `tournaments_settings`");
        // The loop is skipped when mCallbacks is null. Otherwise every registered callback is
        // told, in registration order, that a destructive migration wiped the data.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is assigned first so that the tracker setup and the user onOpen callbacks
        // below run against this connection.
        mDatabase = db;
        // Invalidation tracking must start before user callbacks run, so that writes made in those
        // callbacks also notify observers of game_settings and tournaments_settings.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // DBUtil removes any FTS sync triggers before migrations run. No FTS table is declared in
        // this schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Builds the expected game_settings schema. The capacity of 26 equals the column count.
        // For each column the arguments are the name, the SQL type, the NOT NULL flag, the primary
        // key position (1 only for game_setting_unique_id, 0 for the rest) and no default value.
        final HashMap<String, TableInfo.Column> _columnsGameSettings = new HashMap<String, TableInfo.Column>(26);
        _columnsGameSettings.put("game_setting_unique_id", new TableInfo.Column("game_setting_unique_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("table_type", new TableInfo.Column("table_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("display_tab_type", new TableInfo.Column("display_tab_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("bet", new TableInfo.Column("bet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("min_buy_in", new TableInfo.Column("min_buy_in", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("max_buy_in", new TableInfo.Column("max_buy_in", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("max_player", new TableInfo.Column("max_player", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("min_player", new TableInfo.Column("min_player", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("table_cost", new TableInfo.Column("table_cost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("table_id", new TableInfo.Column("table_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("service_fee", new TableInfo.Column("service_fee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("game_setting_type", new TableInfo.Column("game_setting_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("starts_at", new TableInfo.Column("starts_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("ends_at", new TableInfo.Column("ends_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("bonus_percentage", new TableInfo.Column("bonus_percentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("msg_uuid", new TableInfo.Column("msg_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("total_players", new TableInfo.Column("total_players", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("game_engine_address", new TableInfo.Column("game_engine_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("isCombinedEntry", new TableInfo.Column("isCombinedEntry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("twoPlayerGameId", new TableInfo.Column("twoPlayerGameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("sixPlayerGameId", new TableInfo.Column("sixPlayerGameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("joined_players", new TableInfo.Column("joined_players", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("sixPlayerBonusPercentage", new TableInfo.Column("sixPlayerBonusPercentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGameSettings.put("twoPlayerBonusPercentage", new TableInfo.Column("twoPlayerBonusPercentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGameSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGameSettings = new HashSet<TableInfo.Index>(0);
        // TableInfo.read reads the live table's definition. equals then compares columns, foreign
        // keys and indices, and both of those sets are empty here.
        final TableInfo _infoGameSettings = new TableInfo("game_settings", _columnsGameSettings, _foreignKeysGameSettings, _indicesGameSettings);
        final TableInfo _existingGameSettings = TableInfo.read(db, "game_settings");
        if (!_infoGameSettings.equals(_existingGameSettings)) {
          // Validation stops at the first table that differs, so tournaments_settings is not
          // checked when game_settings already fails. The message prints both the expected and the
          // found definitions so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "game_settings(world.open.mode.lobbyNew.GameSettingEntity).\n"
                  + " Expected:\n" + _infoGameSettings + "\n"
                  + " Found:\n" + _existingGameSettings);
        }
        // Expected tournaments_settings schema, 25 columns, built the same way; tournament_id is
        // the only primary key column.
        final HashMap<String, TableInfo.Column> _columnsTournamentsSettings = new HashMap<String, TableInfo.Column>(25);
        _columnsTournamentsSettings.put("tournament_id", new TableInfo.Column("tournament_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("tournament_name", new TableInfo.Column("tournament_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("tournament_description", new TableInfo.Column("tournament_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("tournament_type", new TableInfo.Column("tournament_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("icon_image", new TableInfo.Column("icon_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("display_tab_type", new TableInfo.Column("display_tab_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("registration_amount", new TableInfo.Column("registration_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("tourney_cost", new TableInfo.Column("tourney_cost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("prizes_count", new TableInfo.Column("prizes_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("max_registrations", new TableInfo.Column("max_registrations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("max_waitlist", new TableInfo.Column("max_waitlist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("registrations_start_date", new TableInfo.Column("registrations_start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("time_to_close_registrations", new TableInfo.Column("time_to_close_registrations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("tournament_start_date", new TableInfo.Column("tournament_start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("is_final_prize", new TableInfo.Column("is_final_prize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("cash_prize_status", new TableInfo.Column("cash_prize_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("engine_address", new TableInfo.Column("engine_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("registered_players_count", new TableInfo.Column("registered_players_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("waitlist_players_count", new TableInfo.Column("waitlist_players_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("cash_prize", new TableInfo.Column("cash_prize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("tourney_status", new TableInfo.Column("tourney_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("is_pre_start_running", new TableInfo.Column("is_pre_start_running", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("is_joined_player", new TableInfo.Column("is_joined_player", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTournamentsSettings.put("is_waiting_player", new TableInfo.Column("is_waiting_player", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTournamentsSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTournamentsSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTournamentsSettings = new TableInfo("tournaments_settings", _columnsTournamentsSettings, _foreignKeysTournamentsSettings, _indicesTournamentsSettings);
        final TableInfo _existingTournamentsSettings = TableInfo.read(db, "tournaments_settings");
        if (!_infoTournamentsSettings.equals(_existingTournamentsSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "tournaments_settings(world.open.mode.lobbyNew.TournamentEntity).\n"
                  + " Expected:\n" + _infoTournamentsSettings + "\n"
                  + " Found:\n" + _existingTournamentsSettings);
        }
        // Both tables matched, so the database may open with no error message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "45758bf36c0cface8d918720eb93ad6b", "d0d8c818255af43be6564dc4be1c9eaf");
    // config.name is the database name taken from the builder, and the callback built above is
    // attached so schema creation and validation run when the database is first opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Creating the helper does not open the file; the callbacks above fire on the first
    // getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and only the two named
    // tables are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "game_settings","tournaments_settings");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so observers are notified once, after commit, and
      // never see just one table emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `game_settings`");
      _db.execSQL("DELETE FROM `tournaments_settings`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even if a DELETE throws; without
      // setTransactionSuccessful the deletes roll back.
      super.endTransaction();
      // A FULL WAL checkpoint writes the log back into the main file, and the returned cursor is
      // closed at once. VACUUM then shrinks the file, but only outside a transaction, because
      // SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation declares it needs,
    // so Room can check that they were supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GameDao.class, GameDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TournamentDao.class, TournamentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set, since no auto-migration specs are declared, and getAutoMigrations below
    // likewise returns no migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public GameDao gameDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second null
    // check inside synchronized stops two threads from each creating an instance.
    if (_gameDao != null) {
      return _gameDao;
    } else {
      synchronized(this) {
        if(_gameDao == null) {
          _gameDao = new GameDao_Impl(this);
        }
        return _gameDao;
      }
    }
  }

  @Override
  public TournamentDao tournamentDao() {
    // Same lazy, once-per-database construction as gameDao.
    if (_tournamentDao != null) {
      return _tournamentDao;
    } else {
      synchronized(this) {
        if(_tournamentDao == null) {
          _tournamentDao = new TournamentDao_Impl(this);
        }
        return _tournamentDao;
      }
    }
  }
}
