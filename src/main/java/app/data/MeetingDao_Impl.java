/*
 * Reads and writes Meeting rows through Room's support SQLite layer. The constructor builds an
 * insert, an update and a delete adapter over the shared RoomDatabase. Insert and update share
 * bindMeeting for the ten column values, and update binds the id once more for its WHERE clause. A
 * write commits only if the adapter call returns, since setTransactionSuccessful comes after it
 * and endTransaction runs in finally. getAll and findById pass a pooled RoomSQLiteQuery to query,
 * which builds one Meeting per cursor row and then closes the cursor and releases the query.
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
 * Room-style DAO for the Meeting table; each write runs inside its own transaction.
 */
public final class MeetingDao_Impl implements MeetingDao {
  /**
   * Each write method opens and ends its transaction on this database, and the adapters'
   * statements run on it too.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Meeting> __insertionAdapterOfMeeting;

  public final EntityDeletionOrUpdateAdapter<Meeting> __deletionAdapterOfMeeting;

  public final EntityDeletionOrUpdateAdapter<Meeting> __updateAdapterOfMeeting;

  public MeetingDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // id is the first column here, so nullif wraps the first placeholder: an id of 0 becomes NULL,
    // the table picks the key and insert returns it. OR ABORT makes a constraint clash throw.
    this.__insertionAdapterOfMeeting = new EntityInsertionAdapter<Meeting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Meeting` (`id`,`title`,`location`,`description`,`members`,`meetingDuration`,`availTime`,`repeat`,`alert`,`dateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Meeting entity) {
        bindMeeting(statement, entity);
      }
    };
    // Only the id is bound; when no row has that id, nothing is deleted and no error is raised.
    this.__deletionAdapterOfMeeting = new EntityDeletionOrUpdateAdapter<Meeting>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Meeting` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Meeting entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // SET also assigns id from parameter 1, the same value that parameter 11 matches, so the key
    // stays put. Every other column is overwritten, changed or not.
    this.__updateAdapterOfMeeting = new EntityDeletionOrUpdateAdapter<Meeting>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Meeting` SET `id` = ?,`title` = ?,`location` = ?,`description` = ?,`members` = ?,`meetingDuration` = ?,`availTime` = ?,`repeat` = ?,`alert` = ?,`dateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Meeting entity) {
        bindMeeting(statement, entity);
        statement.bindLong(11, entity.getId());
      }
    };
  }

  // Parameters 1 to 10 follow the column order of the INSERT and UPDATE texts.
  static void bindMeeting(final SupportSQLiteStatement statement, final Meeting entity) {
    // Unlike bindGoal, each getter here feeds the column of the same name, so query's setters
    // restore exactly what was bound.
    statement.bindLong(1, entity.getId());
    bindText(statement, 2, entity.getTitle());
    bindText(statement, 3, entity.getLocation());
    bindText(statement, 4, entity.getDescription());
    // members and availTime go in as the given text, without parsing.
    bindText(statement, 5, entity.getMembers());
    statement.bindLong(6, entity.getMeetingDuration());
    bindText(statement, 7, entity.getAvailTime());
    statement.bindLong(8, entity.getRepeat());
    statement.bindLong(9, entity.getAlert());
    statement.bindLong(10, entity.getDateTime());
  }

  /**
   * bindString is never given null; a null String goes in as SQL NULL instead.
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
  public long insert(final Meeting meeting) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the SQLite row id of the inserted row.
      final long _result = __insertionAdapterOfMeeting.insertAndReturnId(meeting);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Meeting meeting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it changed, but the count is discarded, so an update of an
      // unknown id looks the same as a real one.
      __updateAdapterOfMeeting.handle(meeting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Meeting meeting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMeeting.handle(meeting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Meeting> getAll() {
    // Ascending dateTime, with no tie-break for meetings at the same time.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM meeting ORDER BY dateTime", 0));
  }

  @Override
  public Meeting findById(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM meeting WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final List<Meeting> _result = query(_statement);
    // First row or null, so callers must check for null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  public List<Meeting> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; MainActivity calls getAll from its background executor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Meeting> _result = new ArrayList<Meeting>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Meeting _item = new Meeting();
        // The column indexes are looked up again for every row; a missing column throws.
        _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _item.setTitle(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")));
        _item.setLocation(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "location")));
        _item.setDescription(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")));
        _item.setMembers(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "members")));
        _item.setMeetingDuration(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDuration")));
        _item.setAvailTime(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "availTime")));
        _item.setRepeat(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "repeat")));
        _item.setAlert(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "alert")));
        _item.setDateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime")));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Inside finally, so the cursor closes and the pooled query is returned even when mapping
      // throws; _statement is unusable afterwards.
      _cursor.close();
      _statement.release();
    }
  }
}
