/*
 * Stores and reads Reminder2 objects in the Reminder table through one RoomDatabase. The
 * constructor builds the insert, update and delete adapters once. insert, update and delete each
 * run their adapter inside a transaction that commits only if the adapter returns without
 * throwing. findById and getAll acquire a pooled RoomSQLiteQuery, read columns by name into new
 * Reminder2 objects, and close the cursor and release the query in finally. All five interface
 * methods call assertNotSuspendingTransaction first.
 */
package app.data;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReminderDaoImpl implements ReminderDao2 {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Reminder2> __insertionAdapterOfReminder2;

  public final EntityDeletionOrUpdateAdapter<Reminder2> __deletionAdapterOfReminder2;

  public final EntityDeletionOrUpdateAdapter<Reminder2> __updateAdapterOfReminder2;

  public ReminderDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminder2 = new EntityInsertionAdapter<Reminder2>(__db) {
      @Override
      public String createQuery() {
        // A Reminder2 with id 0 binds NULL through nullif, so the database can assign its key; any
        // other id is written as given. OR ABORT throws on a key or constraint conflict.
        return "INSERT OR ABORT INTO `Reminder` (`id`,`title`,`isAllday`,`repeat`,`dateTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Reminder2 entity) {
        // Bind order must match the column list: 1 id, 2 title, 3 isAllday, 4 repeat, 5 dateTime.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getIsAllday());
        statement.bindLong(4, entity.getRepeat());
        statement.bindLong(5, entity.getDateTime());
      }
    };
    this.__deletionAdapterOfReminder2 = new EntityDeletionOrUpdateAdapter<Reminder2>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone; the other fields of the object are not compared.
        return "DELETE FROM `Reminder` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Reminder2 entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfReminder2 = new EntityDeletionOrUpdateAdapter<Reminder2>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Reminder` SET `id` = ?,`title` = ?,`isAllday` = ?,`repeat` = ?,`dateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Reminder2 entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getIsAllday());
        statement.bindLong(4, entity.getRepeat());
        statement.bindLong(5, entity.getDateTime());
        // The WHERE id takes the same getId() as the SET id, so a reminder with id 3 rewrites only
        // row 3. Changing an object's id makes update target a different row rather than rename
        // the old one.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Reminder2 findById(int id) {
    // The lowercase table name reaches the same table, since SQLite ignores case in names. When no
    // row has this id, the method returns null; when several do, ORDER BY dateTime makes the
    // earliest one the result.
    final String _sql = "SELECT * FROM reminder where id=? ORDER BY dateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the table's column order does not matter.
      // getColumnIndexOrThrow throws if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsAllday = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllday");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final Reminder2 _result;
      if (_cursor.moveToFirst()) {
        _result = new Reminder2();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        // isNull is checked first so that a NULL column gives the object a null title.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.setTitle(null);
        } else {
          _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        }
        // isAllday and repeat are read as plain ints, so whatever integer was stored comes back
        // unchanged.
        _result.setIsAllday(_cursor.getInt(_cursorIndexOfIsAllday));
        _result.setRepeat(_cursor.getInt(_cursorIndexOfRepeat));
        _result.setDateTime(_cursor.getLong(_cursorIndexOfDateTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final Reminder2 reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE, and its affected-row count is discarded. A
      // reminder whose id matches no row leaves the table unchanged without any error.
      __updateAdapterOfReminder2.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Reminder2 reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id SQLite assigned; the object itself is not updated, so
      // a caller that needs the key must take it from this return value.
      final long _result = __insertionAdapterOfReminder2.insertAndReturnId(reminder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Reminder2 reminder2) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like update, any count of deleted rows is dropped, so deleting a reminder that is already
      // gone is not reported.
      __deletionAdapterOfReminder2.handle(reminder2);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Reminder2> getAll() {
    final String _sql = "SELECT * FROM reminder ORDER BY dateTime";
    // The query has no placeholders, hence the argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsAllday = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllday");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      // The list is presized to the row count. moveToNext starts before the first row, so an empty
      // table yields an empty list, never null.
      final List<Reminder2> _result = new ArrayList<Reminder2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Reminder2 _item;
        _item = new Reminder2();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.setTitle(null);
        } else {
          _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        }
        _item.setIsAllday(_cursor.getInt(_cursorIndexOfIsAllday));
        _item.setRepeat(_cursor.getInt(_cursorIndexOfRepeat));
        _item.setDateTime(_cursor.getLong(_cursorIndexOfDateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
