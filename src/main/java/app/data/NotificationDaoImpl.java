/*
 * Stores and reads Notification rows through one RoomDatabase. The constructor builds insert,
 * delete, update and delete-all statements once, each bound to that database, so they can be
 * reused instead of recompiled. insert runs the insert adapter inside a transaction and returns
 * the new row id. findIdByNameAndTime acquires a pooled RoomSQLiteQuery for each call, binds the
 * two arguments, reads a single integer, and frees the cursor and query in finally. Both methods
 * call assertNotSuspendingTransaction before touching the database.
 */
package app.data;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import androidx.room.SharedSQLiteStatement;

public final class NotificationDaoImpl implements NotificationDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  public final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapterOfNotification;

  public final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity with id 0 binds NULL (which lets the
        // database assign the key) while id 7 is written as 7. OR ABORT makes a constraint
        // conflict throw instead of replacing the row.
        return "INSERT OR ABORT INTO `Notification` (`notiId`,`notiType`,`notiName`,`notiTime`,`notiDate`,`id`,`isSelected`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Notification entity) {
        // Bind positions follow the column list in the query: 1 notiId, 2 to 5 the four strings, 6
        // id, 7 isSelected. Reordering one side without the other writes values into the wrong
        // columns.
        statement.bindLong(1, entity.getNotiId());
        // Nullable strings bind SQL NULL explicitly, because bindString does not accept null.
        if (entity.getNotiType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNotiType());
        }
        if (entity.getNotiName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNotiName());
        }
        if (entity.getNotiTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNotiTime());
        }
        if (entity.getNotiDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNotiDate());
        }
        statement.bindLong(6, entity.getId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        statement.bindLong(7, entity.isSelected() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the entity's other fields play no part in which row is
        // deleted.
        return "DELETE FROM `Notification` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Notification entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Notification` SET `notiId` = ?,`notiType` = ?,`notiName` = ?,`notiTime` = ?,`notiDate` = ?,`id` = ?,`isSelected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Notification entity) {
        statement.bindLong(1, entity.getNotiId());
        if (entity.getNotiType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNotiType());
        }
        if (entity.getNotiName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNotiName());
        }
        if (entity.getNotiTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNotiTime());
        }
        if (entity.getNotiDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNotiDate());
        }
        statement.bindLong(6, entity.getId());
        statement.bindLong(7, entity.isSelected() ? 1 : 0);
        // Position 8 feeds the WHERE clause and reads the same getId() as position 6. An update
        // therefore only rewrites the row the entity already names: an entity with id 4 updates
        // row 4 and cannot move it to another key.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names case-insensitively, so this clears the same Notification
        // table. With no WHERE clause it removes every row.
        final String _query = "DELETE FROM notification";
        return _query;
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Notification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the insert back, so the caller sees the exception and no row is left behind.
      final long _result = __insertionAdapterOfNotification.insertAndReturnId(notification);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int findIdByNameAndTime(String name, String time) {
    // SELECT * is read by position below, so the value returned depends on the table's column
    // order, not on a column name.
    final String _sql = "SELECT * FROM notification WHERE notiName = ? and notiTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds NULL, and notiName = NULL is never true in SQL, so a null name or time
    // matches no row and the method returns 0.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // First column of the first matching row, or 0 when nothing matches.
      final int _result;
      // The query has no ORDER BY, so when several rows match, which one comes first is left to
      // SQLite.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Runs even if reading throws, so neither the cursor nor the pooled query is leaked. After
      // release the query object may be handed to another caller, so it must not be used again.
      _cursor.close();
      _statement.release();
    }
  }
}
