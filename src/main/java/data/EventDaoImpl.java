/*
 * Maps Event objects to and from rows of the Event table on the given Room database. Writes run
 * inside a transaction: insert through an insertion adapter, and update and delete through shared
 * statements that are acquired, bound, executed and released. Reads bind a RoomSQLiteQuery, and
 * query turns each cursor row into an Event, closing the cursor and releasing the statement when
 * done.
 */
package data;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.data.Event;

/**
 * Room-style DAO for the Event table; startTime/endTime are stored in startDate/endDate,
 * calendarId in calendar_id, completed in isComplete and color in eventColor.
 */
public final class EventDaoImpl implements EventDao {
  public final RoomDatabase __db;

  /**
   * Binds the 14 placeholders in the same order as the column list of its INSERT.
   */
  public final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  /**
   * Shared statements are compiled once and reused; each acquire must be matched by a release,
   * which execute does.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCompleted;

  public final SharedSQLiteStatement __preparedStmtOfDeleteEvent;

  public EventDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity with the default id does not insert a
        // literal 0 key; OR ABORT makes a constraint conflict fail the statement.
        return "INSERT OR ABORT INTO `Event` (`id`,`eventId`,`title`,`description`,`location`,`allDay`,`startDate`,`endDate`,`repeat`,`alert`,`calendar_id`,`type`,`isComplete`,`eventColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Event entity) {
        // Parameter 1 is the id placeholder that nullif wraps.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getEventId());
        bindText(statement, 3, entity.getTitle());
        bindText(statement, 4, entity.getDescription());
        bindText(statement, 5, entity.getLocation());
        // Booleans are stored as 1 or 0 and read back as true for any value other than 0.
        statement.bindLong(6, entity.isAllDay() ? 1 : 0);
        statement.bindLong(7, entity.getStartTime());
        statement.bindLong(8, entity.getEndTime());
        bindText(statement, 9, entity.getRepeat());
        bindText(statement, 10, entity.getAlert());
        bindText(statement, 11, entity.getCalendarId());
        bindText(statement, 12, entity.getType());
        statement.bindLong(13, entity.isCompleted() ? 1 : 0);
        statement.bindLong(14, entity.getColor());
      }
    };
    this.__preparedStmtOfUpdateCompleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE event SET isComplete = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM event WHERE id = ?";
      }
    };
  }

  /**
   * A Java null becomes SQL NULL, because bindString cannot take null.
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
  public long insert(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The new row id is returned only after the transaction is marked successful; if the insert
      // throws, endTransaction rolls it back.
      final long _result = __insertionAdapterOfEvent.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCompleted(final long id, final boolean isComplete) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCompleted.acquire();
    _stmt.bindLong(1, isComplete ? 1 : 0);
    _stmt.bindLong(2, id);
    // The statement is bound before execute, which runs it and releases it.
    execute(__preparedStmtOfUpdateCompleted, _stmt);
  }

  @Override
  public void deleteEvent(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEvent.acquire();
    _stmt.bindLong(1, id);
    execute(__preparedStmtOfDeleteEvent, _stmt);
  }

  /**
   * The release happens in finally, so the shared statement is returned even when the update
   * throws.
   */
  public void execute(final SharedSQLiteStatement shared, final SupportSQLiteStatement _stmt) {
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      shared.release(_stmt);
    }
  }

  @Override
  public List<Event> getAllEvents() {
    // The query takes no parameters, so it is acquired with 0 arguments; rows come back in
    // ascending startDate order.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM event ORDER BY startDate", 0));
  }

  @Override
  public Event findById(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM event WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final List<Event> _result = query(_statement);
    // Only the first row is returned when there are matches; an empty result gives null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  public List<Event> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count to avoid growing it.
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Event _item = new Event();
        // Columns are looked up by name, and a missing column throws instead of reading the wrong
        // one.
        _item.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _item.setEventId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "eventId")));
        _item.setTitle(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")));
        _item.setDescription(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")));
        _item.setLocation(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "location")));
        _item.setAllDay(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "allDay")) != 0);
        _item.setStartTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "startDate")));
        _item.setEndTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "endDate")));
        _item.setRepeat(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "repeat")));
        _item.setAlert(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "alert")));
        _item.setCalendarId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_id")));
        _item.setType(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type")));
        _item.setCompleted(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete")) != 0);
        _item.setColor(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "eventColor")));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so they run even when
      // reading a row fails.
      _cursor.close();
      _statement.release();
    }
  }
}
