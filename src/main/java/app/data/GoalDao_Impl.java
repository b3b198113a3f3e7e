/*
 * Reads and writes Goal rows through Room's support SQLite layer. The constructor builds three
 * statement adapters over the shared RoomDatabase: insert and update both bind the ten columns
 * through bindGoal, while delete binds only the id. Each write marks its transaction successful
 * only after the adapter returns, so a throwing statement leaves endTransaction to roll it back.
 * All three reads build a RoomSQLiteQuery and hand it to query, which maps every cursor row to a
 * new Goal and then releases both the cursor and the pooled query.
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

/**
 * Room-style DAO for the Goal table; each write runs inside its own transaction.
 */
public final class GoalDao_Impl implements GoalDao {
  /**
   * The adapters below are built over this same database, so their statements run inside the
   * transaction each write method opens on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Goal> __insertionAdapterOfGoal;

  public final EntityDeletionOrUpdateAdapter<Goal> __deletionAdapterOfGoal;

  public final EntityDeletionOrUpdateAdapter<Goal> __updateAdapterOfGoal;

  public GoalDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT makes a constraint clash, such as a duplicate id, throw, and insert's transaction
    // then ends unsuccessful. nullif turns an id of 0 into NULL, so a Goal that was never saved
    // gets its key from the table, and insert returns that new row id.
    this.__insertionAdapterOfGoal = new EntityInsertionAdapter<Goal>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Goal` (`goalTitle`,`bestTime`,`goalTime`,`id`,`repeat`,`alert`,`uniqueId`,`startDate`,`startTime`,`isComplete`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Goal entity) {
        bindGoal(statement, entity);
      }
    };
    // Matches on id alone; a Goal whose id is in no row deletes nothing and raises no error.
    this.__deletionAdapterOfGoal = new EntityDeletionOrUpdateAdapter<Goal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Goal` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Goal entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Rewrites all ten columns of the row whose id is bound as parameter 11. id is also in the SET
    // list and gets the same value, so the key never changes. With no matching row, nothing is
    // written.
    this.__updateAdapterOfGoal = new EntityDeletionOrUpdateAdapter<Goal>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Goal` SET `goalTitle` = ?,`bestTime` = ?,`goalTime` = ?,`id` = ?,`repeat` = ?,`alert` = ?,`uniqueId` = ?,`startDate` = ?,`startTime` = ?,`isComplete` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Goal entity) {
        bindGoal(statement, entity);
        statement.bindLong(11, entity.getId());
      }
    };
  }

  // Parameters 1 to 10 follow the column order of the INSERT and UPDATE texts.
  static void bindGoal(final SupportSQLiteStatement statement, final Goal entity) {
    // Getters and columns are not paired by name: getLabel fills bestTime, getDuration fills
    // goalTime, getType fills alert, getGroupId fills uniqueId, getDate fills startDate and
    // getTime fills startTime. query reads each column back through the matching setter.
    bindText(statement, 1, entity.getTitle());
    bindText(statement, 2, entity.getLabel());
    bindText(statement, 3, entity.getDuration());
    statement.bindLong(4, entity.getId());
    statement.bindLong(5, entity.getRepeat());
    statement.bindLong(6, entity.getType());
    bindText(statement, 7, entity.getGroupId());
    statement.bindLong(8, entity.getDate());
    statement.bindLong(9, entity.getTime());
    // Stored as 1 or 0; query turns any non-zero value back into true.
    statement.bindLong(10, entity.isDone() ? 1 : 0);
  }

  /**
   * bindString is never given null; a null field goes in as SQL NULL instead.
   */
  static void bindText(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Goal goal) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the new row.
      final long _result = __insertionAdapterOfGoal.insertAndReturnId(goal);
      // Reached only when the insert did not throw; without it, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Goal goal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but the count is dropped, so callers cannot
      // tell whether any row matched.
      __updateAdapterOfGoal.handle(goal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Goal goal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A delete of an unknown id still commits, as an empty transaction.
      __deletionAdapterOfGoal.handle(goal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Goal> getAll() {
    // Ascending startDate; rows with an equal startDate come back in no fixed order.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM goal ORDER BY startDate", 0));
  }

  @Override
  public Goal findById(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM goal WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final List<Goal> _result = query(_statement);
    // Takes the first row of the result, or null when no Goal has this id.
    return _result.isEmpty() ? null : _result.get(0);
  }

  // The occurrences of one series, earliest first: the goal screen reads the first and last as
  // the series' start and end.
  @Override
  public List<Goal> findByGroupId(final String groupId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM goal WHERE uniqueId = ? ORDER BY startDate", 1);
    // In SQL, uniqueId = NULL is never true, so a null groupId yields an empty list, not the rows
    // that have no group.
    if (groupId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, groupId);
    }
    return query(_statement);
  }

  /**
   * Shared by all three reads; it runs on the calling thread and maps every column of every row.
   */
  public List<Goal> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front, so the list never grows while rows are added.
      final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Goal _item = new Goal();
        // getColumnIndexOrThrow throws when a column is missing, so every query passed in must
        // return all ten columns, as SELECT * does.
        _item.setTitle(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "goalTitle")));
        _item.setLabel(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "bestTime")));
        _item.setDuration(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "goalTime")));
        _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _item.setRepeat(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "repeat")));
        _item.setType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "alert")));
        _item.setGroupId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId")));
        _item.setDate(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "startDate")));
        _item.setTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "startTime")));
        _item.setDone(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete")) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even when mapping throws. release hands the query back to Room's pool, so
      // _statement must not be touched after query returns.
      _cursor.close();
      _statement.release();
    }
  }
}
