package world.open.suite.DB;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import world.open.suite.DB.EntityClass.NotificationModel;

/**
 * Access to the stored in-app notifications (NotificationDao_Impl is its hand-written Room
 * implementation).
 */
@Dao
public interface NotificationDao {

    /**
     * A new model has rowId 0 and always gets a fresh row_id. A model that already holds a used
     * rowId makes the insert abort.
     */
    @Insert
    void insertNotification(NotificationModel notificationModel);

    @Query("DELETE FROM notifications")
    void clearAllNotification();
}
