/*
 * Implements both NotificationDao operations on one RoomDatabase: a reusable insertion adapter
 * that binds every NotificationModel field to an INSERT OR ABORT, and a shared DELETE that empties
 * the table. Each method first asserts it is not inside a suspending transaction. It then runs its
 * single statement in a database transaction that commits only if the statement returns without
 * throwing. getRequiredConverters reports no type converters, since every column is a String, int,
 * long or boolean.
 */
package world.open.suite.DB;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import world.open.suite.DB.EntityClass.NotificationModel;

/**
 * Room implementation of NotificationDao, written by hand in the form Room's compiler gives it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  // Built once per DAO and reused for every insert; it compiles the INSERT below and calls bind
  // for each object.
  private final EntityInsertionAdapter<NotificationModel> __insertionAdapterOfNotificationModel;

  private final SharedSQLiteStatement __preparedStmtOfClearAllNotification;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationModel = new EntityInsertionAdapter<NotificationModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) lets SQLite generate row_id for a new entity, whose rowId is still 0.
        return "INSERT OR ABORT INTO `notifications` (`row_id`,`id`,`title`,`content`,`image_url`,`deeplink`,`more`,`action`,`type`,`filter_type`,`filter_subtype`,`reference_id`,`is_active`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NotificationModel value) {
        // Bound by position, in the column order of the INSERT above.
        stmt.bindLong(1, value.getRowId());
        bindNullable(stmt, 2, value.getId());
        bindNullable(stmt, 3, value.getTitle());
        bindNullable(stmt, 4, value.getContent());
        bindNullable(stmt, 5, value.getImage_url());
        bindNullable(stmt, 6, value.getDeeplink());
        bindNullable(stmt, 7, value.getMore());
        bindNullable(stmt, 8, value.getAction());
        bindNullable(stmt, 9, value.getType());
        bindNullable(stmt, 10, value.getFilterType());
        bindNullable(stmt, 11, value.getFilterSubtype());
        bindNullable(stmt, 12, value.getReferenceId());
        // SQLite has no boolean type, so is_active is written as 1 or 0.
        stmt.bindLong(13, value.isIs_active() ? 1 : 0);
        stmt.bindLong(14, value.getTimestamp());
      }
    };
    this.__preparedStmtOfClearAllNotification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
  }

  // bindString does not accept null, so a null field is bound as SQL NULL. A non-null value, even
  // an empty one, is stored as text.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertNotification(final NotificationModel notificationModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationModel.insert(notificationModel);
      // Marks the insert for commit. If insert throws, this line is skipped and endTransaction
      // rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAllNotification() {
    __db.assertNotSuspendingTransaction();
    // The DELETE is compiled once and shared. The outer finally hands it back even when the delete
    // or the transaction throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllNotification.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAllNotification.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
