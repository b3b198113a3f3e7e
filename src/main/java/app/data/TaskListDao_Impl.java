/*
 * Reads and writes MyTaskList rows through Room's support SQLite layer, using one insert adapter
 * and two hand-written queries. insert wraps the adapter in its own transaction and returns the
 * new row id. getAll maps every row to a TaskList, and countByName returns a single number. Both
 * reads close their cursor and release the pooled query in a finally block, so neither query
 * object can be reused after the call.
 */
package app.data;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO for the MyTaskList table.
 */
public final class TaskListDao_Impl implements TaskListDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TaskList> __insertionAdapterOfTaskList;

  public TaskListDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskList = new EntityInsertionAdapter<TaskList>(__db) {
      @Override
      public String createQuery() {
        // taskName binds first and id second, matching the column list. An id of 0 becomes NULL
        // through nullif, so the table assigns the key.
        return "INSERT OR ABORT INTO `MyTaskList` (`taskName`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TaskList entity) {
        if (entity.getTaskName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTaskName());
        }
        statement.bindLong(2, entity.getId());
      }
    };
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final TaskList taskList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTaskList.insertAndReturnId(taskList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TaskList> getAll() {
    // No ORDER BY, so the lists come back in whatever order SQLite returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MyTaskList", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The indexes are looked up once, before the loop; a missing column throws here, before any
      // row is read.
      final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, "taskName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<TaskList> _result = new ArrayList<TaskList>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskList _item = new TaskList();
        _item.setTaskName(_cursor.getString(_cursorIndexOfTaskName));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByName(final String taskName) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM MyTaskList WHERE taskName = ?", 1);
    // A null name binds SQL NULL, and taskName = NULL matches no row, so the count is 0.
    if (taskName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, taskName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) always yields one row; the 0 fallback only covers an empty cursor.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
