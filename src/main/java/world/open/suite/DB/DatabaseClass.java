package world.open.suite.DB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import world.open.suite.DB.EntityClass.NotificationModel;

/**
 * The container's local database: the in-app notification store. One instance per process.
 * Main-thread queries are allowed because logout clears the store from the UI thread; the push
 * service inserts from its own worker thread.
 */
@Database(entities = {NotificationModel.class}, version = 1, exportSchema = false)
public abstract class DatabaseClass extends RoomDatabase {

    private static final String DATABASE_NAME = "notification_database";
    private static volatile DatabaseClass instance;

    public abstract NotificationDao getDao();

    public static DatabaseClass getDatabase(Context context) {
        // Double-checked locking on the volatile field builds at most one instance per process.
        if (instance == null) {
            synchronized (DatabaseClass.class) {
                if (instance == null) {
                    // The application context keeps the database from holding an activity. No
                    // migrations are given for version 1.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseClass.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
