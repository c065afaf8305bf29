/*
 * Holds one process-wide Room database with the game settings and tournament entities and gives
 * out its two DAOs. getInstance builds it lazily with double-checked locking on the volatile
 * field, so every later call returns the same object.
 */
package world.open.mode.lobbyNew;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room database of the lobby: game settings and tournaments. AppDatabase_Impl is its generated
 * half.
 */
@Database(entities = {GameSettingEntity.class, TournamentEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "rummy_lobby_database";
    private static volatile AppDatabase instance;

    public abstract GameDao gameDao();

    public abstract TournamentDao tournamentDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context keeps no activity alive, and on a schema version
                    // change the tables are dropped and rebuilt, so stored rows are lost.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
