package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each method needs the RoomDatabase given to the constructor. Every write is wrapped in
 * begin/successful/end, and every read closes its cursor and releases its statement even when
 * mapping throws.
 */
public final class TaskDaoImpl implements TodoDao {
   /**
    * Shared by all adapters and queries. Every public method first calls
    * assertNotSuspendingTransaction on it, before any statement runs.
    */
   public final RoomDatabase __db;
   /**
    * Compiles its INSERT statement on first use through Room's statement handling, so the SQL text
    * from createQuery is fixed for the life of this object.
    */
   public final EntityInsertionAdapter __insertionAdapterOfTodo;
   public final EntityDeletionOrUpdateAdapter __deletionAdapterOfTodo;
   /**
    * Binds thirteen values, twelve for SET and one more for the WHERE clause, so the row matched
    * is the one whose id equals getId.
    */
   public final EntityDeletionOrUpdateAdapter __updateAdapterOfTodo;

   /**
    * Builds the adapters here rather than per call, so each write only binds values into an
    * already prepared statement.
    */
   public TaskDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      // Column order in the SQL below fixes bind positions 1 to 12. Adding a column means adding
      // it to the SQL and to bind() at the matching index.
      this.__insertionAdapterOfTodo = new EntityInsertionAdapter(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR ABORT INTO `Task` (`id`,`title`,`note`,`date`,`isAllday`,`repeat`,`alert`,`type`,`tagList`,`subtaskList`,`taskDate`,`createdDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Object value) {
            bind(stmt, (Todo) value);
         }

         // Positions are 1-based and follow the column list in createQuery. Text fields are tested
         // for null, because bindString does not take null. A null getter becomes SQL NULL.
         public void bind(SupportSQLiteStatement stmt, Todo value) {
            // Bound as-is here. The nullif in the SQL turns a 0 into NULL, so 0 is never stored.
            stmt.bindLong(1, value.getId());
            if (value.getTitle() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getTitle());
            }

            if (value.getNote() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getNote());
            }

            // getCreatedTime goes into the date column. The read methods sort on date and restore
            // it with getLong.
            stmt.bindLong(4, value.getCreatedTime());
            // These four numeric values go into isAllday, repeat and alert in turn (the first two
            // being getPriority and getDone). Readers restore them with getInt, so only values in
            // int range come back unchanged.
            stmt.bindLong(5, value.getPriority());
            stmt.bindLong(6, value.getDone());
            stmt.bindLong(7, value.getColor());
            // getTag fills the type column, which findByCategory filters on.
            if (value.getTag() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, value.getTag());
            }

            if (value.getOwnerName() == null) {
               stmt.bindNull(9);
            } else {
               stmt.bindString(9, value.getOwnerName());
            }

            if (value.getLocation() == null) {
               stmt.bindNull(10);
            } else {
               stmt.bindString(10, value.getLocation());
            }

            // getCategory fills the taskDate column. That column is the one compared in findByTag,
            // findByTitle, findByOwnerAndLocation, findByNote and findByUrl.
            if (value.getCategory() == null) {
               stmt.bindNull(11);
            } else {
               stmt.bindString(11, value.getCategory());
            }

            // getUrl fills createdDate, the twelfth and last placeholder.
            if (value.getUrl() == null) {
               stmt.bindNull(12);
            } else {
               stmt.bindString(12, value.getUrl());
            }

         }
      };
      this.__deletionAdapterOfTodo = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public String createQuery() {
            // If no row has this id, nothing is removed and no error is raised.
            return "DELETE FROM `Task` WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Object value) {
            bind(stmt, (Todo) value);
         }

         // Binds the single placeholder from the DELETE statement.
         public void bind(SupportSQLiteStatement stmt, Todo value) {
            stmt.bindLong(1, value.getId());
         }
      };
      // Used only by update(). Its bind() repeats the insert's first twelve positions, so a column
      // change must be made in both adapters.
      this.__updateAdapterOfTodo = new EntityDeletionOrUpdateAdapter(__db) {
         @Override
         public String createQuery() {
            // OR ABORT makes a constraint conflict, such as a unique column clash, throw and leave
            // the row as it was. Id is both set and matched, so an update keeps the key unchanged.
            return "UPDATE OR ABORT `Task` SET `id` = ?,`title` = ?,`note` = ?,`date` = ?,`isAllday` = ?,`repeat` = ?,`alert` = ?,`type` = ?,`tagList` = ?,`subtaskList` = ?,`taskDate` = ?,`createdDate` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, Object value) {
            bind(stmt, (Todo) value);
         }

         // Positions 1 to 12 mirror the insertion adapter exactly. Position 13 is added after the
         // SET values.
         public void bind(SupportSQLiteStatement stmt, Todo value) {
            // No nullif here, so an id of 0 is set as 0. It also matches only a row whose id is 0.
            stmt.bindLong(1, value.getId());
            if (value.getTitle() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getTitle());
            }

            if (value.getNote() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getNote());
            }

            // Same column mapping as the insert: createdTime to date, then priority, done and
            // color into the next three columns.
            stmt.bindLong(4, value.getCreatedTime());
            stmt.bindLong(5, value.getPriority());
            stmt.bindLong(6, value.getDone());
            stmt.bindLong(7, value.getColor());
            if (value.getTag() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, value.getTag());
            }

            if (value.getOwnerName() == null) {
               stmt.bindNull(9);
            } else {
               stmt.bindString(9, value.getOwnerName());
            }

            if (value.getLocation() == null) {
               stmt.bindNull(10);
            } else {
               stmt.bindString(10, value.getLocation());
            }

            if (value.getCategory() == null) {
               stmt.bindNull(11);
            } else {
               stmt.bindString(11, value.getCategory());
            }

            if (value.getUrl() == null) {
               stmt.bindNull(12);
            } else {
               stmt.bindString(12, value.getUrl());
            }

            // id for the WHERE clause
            stmt.bindLong(13, value.getId());
         }
      };
   }

   /**
    * Returns the row id from insertAndReturnId. This is the value the caller needs when the id was
    * sent as NULL through nullif and the database chose it.
    */
   @Override
   public long insert(final Todo todo) {
      // Room throws IllegalStateException here if the call happens inside a suspending
      // transaction, before any transaction is opened.
      this.__db.assertNotSuspendingTransaction();
      // The transaction means a failure in the insert rolls back and nothing partial is kept.
      this.__db.beginTransaction();

      long _rowId;
      try {
         // Throws on a constraint failure. Control then jumps to finally without marking success.
         _rowId = this.__insertionAdapterOfTodo.insertAndReturnId(todo);
         // Only reached when the insert succeeded. Without it, endTransaction would roll the row
         // back.
         this.__db.setTransactionSuccessful();
      } finally {
         // Commits if success was marked, otherwise rolls back. It runs even when the insert
         // threw, so the transaction is always closed.
         this.__db.endTransaction();
      }

      // Assigned only on the success path, since an exception leaves the method before this point.
      return _rowId;
   }

   @Override
   public void delete(final Todo todo) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__deletionAdapterOfTodo.handle(todo);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void update(final Todo todo) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // A conflict here throws, skips setTransactionSuccessful, and the row keeps its old
         // values.
         this.__updateAdapterOfTodo.handle(todo);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public Todo findById(final int id) {
      // The 1 is the placeholder count and must match the single ? in the SQL. The pooled object
      // goes back to the pool in the finally block.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM task where id=?", 1);
      _statement.bindLong(1, id);
      // Checked after binding but before querying, so a wrong-context call opens no cursor.
      this.__db.assertNotSuspendingTransaction();
      // false means the cursor is not copied up front, and null means no cancellation signal, so
      // the query runs to completion.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      Todo _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
         // The date column feeds setCreatedTime, and the next lookups feed setPriority, setDone,
         // setColor and so on. This matches the positions used when writing.
         int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllday");
         int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
         int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
         int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
         int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "subtaskList");
         int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
         // Only the first row is read. moveToFirst returns false on an empty result, which leads
         // to the null return.
         if (_cursor.moveToFirst()) {
            _result = new Todo();
            // Read with getInt, so the id comes back as a 32-bit value.
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            String _tmpValue;
            // Each text column is checked with isNull first. A stored NULL becomes a null field
            // rather than whatever getString gives for NULL.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfTitle);
            }

            _result.setTitle(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfNote);
            }

            _result.setNote(_tmpValue);
            // Read as long, the one numeric field not read as int, matching the long it was
            // written from.
            _result.setCreatedTime(_cursor.getLong(_cursorIndexOfCreatedTime));
            _result.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            _result.setDone(_cursor.getInt(_cursorIndexOfDone));
            _result.setColor(_cursor.getInt(_cursorIndexOfColor));
            if (_cursor.isNull(_cursorIndexOfTag)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfTag);
            }

            _result.setTag(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfOwnerName);
            }

            _result.setOwnerName(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfLocation)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfLocation);
            }

            _result.setLocation(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfCategory)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfCategory);
            }

            _result.setCategory(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfUrl);
            }

            _result.setUrl(_tmpValue);
         } else {
            _result = null;
         }
      } finally {
         // Runs on both paths, including when a getColumnIndexOrThrow throws, so the cursor is
         // always closed.
         _cursor.close();
         // Returns the query object to Room's pool. It must not be touched after this, which is
         // why release comes last.
         _statement.release();
      }

      return _result;
   }

   @Override
   public List<Todo> getAll() {
      // Ascending by date, the column written from getCreatedTime. Rows with equal date values
      // have no defined order among themselves.
      String _sql = "SELECT * FROM task ORDER BY date";
      // Zero arguments, since the SQL has no placeholders.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<Todo> _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
         int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllday");
         int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
         int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
         int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
         int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "subtaskList");
         int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
         // Pre-sized from the row count so adding each row does not grow the list.
         _result = new ArrayList<>(_cursor.getCount());

         // moveToNext starts before the first row, so the first call lands on row one and the loop
         // ends after the last row.
         while(_cursor.moveToNext()) {
            Todo _item = new Todo();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfTitle);
            }

            _item.setTitle(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfNote);
            }

            _item.setNote(_tmpValue);
            // Same twelve-column mapping as findById, applied to every row instead of just the
            // first.
            _item.setCreatedTime(_cursor.getLong(_cursorIndexOfCreatedTime));
            _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            _item.setDone(_cursor.getInt(_cursorIndexOfDone));
            _item.setColor(_cursor.getInt(_cursorIndexOfColor));
            if (_cursor.isNull(_cursorIndexOfTag)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfTag);
            }

            _item.setTag(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfOwnerName);
            }

            _item.setOwnerName(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfLocation)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfLocation);
            }

            _item.setLocation(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfCategory)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfCategory);
            }

            _item.setCategory(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfUrl);
            }

            _item.setUrl(_tmpValue);
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      // The finally block has already closed the cursor, so the list is fully built in memory.
      return _result;
   }

   /**
    * Returns rows whose taskDate equals the argument, ascending by date. taskDate holds the values
    * written from getCategory.
    */
   @Override
   public List<Todo> findByTag(final String tag) {
      // A plain equality on taskDate, so only exact matches are returned.
      String _sql = "SELECT * FROM task WHERE taskDate = ? ORDER BY date";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // A null argument is bound as SQL NULL, and taskDate = NULL is never true, so null always
      // yields an empty list.
      if (tag == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, tag);
      }

      // Checked only after binding, as in every other read.
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<Todo> _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
         int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllday");
         int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
         int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
         int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
         int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "subtaskList");
         int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
         // Zero matching rows gives an empty ArrayList, never null.
         _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Todo _item = new Todo();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfTitle);
            }

            _item.setTitle(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfNote);
            }

            _item.setNote(_tmpValue);
            _item.setCreatedTime(_cursor.getLong(_cursorIndexOfCreatedTime));
            _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            _item.setDone(_cursor.getInt(_cursorIndexOfDone));
            _item.setColor(_cursor.getInt(_cursorIndexOfColor));
            if (_cursor.isNull(_cursorIndexOfTag)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfTag);
            }

            _item.setTag(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfOwnerName);
            }

            _item.setOwnerName(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfLocation)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfLocation);
            }

            _item.setLocation(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfCategory)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfCategory);
            }

            _item.setCategory(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfUrl);
            }

            _item.setUrl(_tmpValue);
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Runs the same SQL as findByTag, filtering taskDate by equality despite its parameter name.
    * The two methods return the same rows for the same string.
    */
   @Override
   public List<Todo> findByTitle(final String title) {
      // Equality on taskDate, ascending by date, exactly as in findByTag.
      String _sql = "SELECT * FROM task WHERE taskDate = ? ORDER BY date";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // A null title binds NULL, and since NULL never equals anything, the result is empty.
      if (title == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, title);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<Todo> _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
         int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllday");
         int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
         int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
         int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
         int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "subtaskList");
         int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
         _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Todo _item = new Todo();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfTitle);
            }

            _item.setTitle(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfNote);
            }

            _item.setNote(_tmpValue);
            _item.setCreatedTime(_cursor.getLong(_cursorIndexOfCreatedTime));
            _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            _item.setDone(_cursor.getInt(_cursorIndexOfDone));
            _item.setColor(_cursor.getInt(_cursorIndexOfColor));
            if (_cursor.isNull(_cursorIndexOfTag)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfTag);
            }

            _item.setTag(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfOwnerName);
            }

            _item.setOwnerName(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfLocation)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfLocation);
            }

            _item.setLocation(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfCategory)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfCategory);
            }

            _item.setCategory(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfUrl);
            }

            _item.setUrl(_tmpValue);
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Returns rows whose taskDate lies between the two arguments, both ends included. owner is the
    * lower bound and location the upper bound, and the result is ascending by date.
    */
   @Override
   public List<Todo> findByOwnerAndLocation(final String owner, final String location) {
      // Both ends are inclusive. If owner is greater than location, no row can satisfy both
      // conditions and the list is empty.
      String _sql = "SELECT * FROM task WHERE taskDate >= ? and taskDate <= ? ORDER BY date";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      // Bound first, as the lower bound of the range.
      if (owner == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, owner);
      }

      // Bound second, as the upper bound. A null on either side makes that comparison NULL, so no
      // row qualifies.
      if (location == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, location);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<Todo> _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
         int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllday");
         int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
         int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
         int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
         int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "subtaskList");
         int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
         _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Todo _item = new Todo();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfTitle);
            }

            _item.setTitle(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfNote);
            }

            _item.setNote(_tmpValue);
            _item.setCreatedTime(_cursor.getLong(_cursorIndexOfCreatedTime));
            _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            _item.setDone(_cursor.getInt(_cursorIndexOfDone));
            _item.setColor(_cursor.getInt(_cursorIndexOfColor));
            if (_cursor.isNull(_cursorIndexOfTag)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfTag);
            }

            _item.setTag(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfOwnerName);
            }

            _item.setOwnerName(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfLocation)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfLocation);
            }

            _item.setLocation(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfCategory)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfCategory);
            }

            _item.setCategory(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfUrl);
            }

            _item.setUrl(_tmpValue);
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Returns rows whose taskDate is strictly less than the argument, newest date first.
    */
   @Override
   public List<Todo> findByNote(final String note) {
      // Strictly less than, so a row equal to the argument is left out. The desc order puts the
      // largest date value first.
      String _sql = "SELECT * FROM task WHERE taskDate < ? ORDER BY date desc";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // A null argument binds NULL, and taskDate < NULL is never true, so the result is empty.
      if (note == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, note);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<Todo> _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
         int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllday");
         int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
         int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
         int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
         int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "subtaskList");
         int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
         _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Todo _item = new Todo();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfTitle);
            }

            _item.setTitle(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfNote);
            }

            _item.setNote(_tmpValue);
            _item.setCreatedTime(_cursor.getLong(_cursorIndexOfCreatedTime));
            _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            _item.setDone(_cursor.getInt(_cursorIndexOfDone));
            _item.setColor(_cursor.getInt(_cursorIndexOfColor));
            if (_cursor.isNull(_cursorIndexOfTag)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfTag);
            }

            _item.setTag(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfOwnerName);
            }

            _item.setOwnerName(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfLocation)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfLocation);
            }

            _item.setLocation(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfCategory)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfCategory);
            }

            _item.setCategory(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfUrl);
            }

            _item.setUrl(_tmpValue);
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Returns rows whose taskDate is strictly greater than the argument, ordered by date
    * descending.
    */
   @Override
   public List<Todo> findByUrl(final String url) {
      // Strictly greater: a row equal to the argument is excluded. Combined with findByNote, the
      // two together skip exactly the rows equal to the bound.
      String _sql = "SELECT * FROM task WHERE taskDate > ? ORDER BY date desc";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // Null yields an empty list for the same reason as in findByNote.
      if (url == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, url);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<Todo> _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
         int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllday");
         int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
         int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
         int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
         int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "subtaskList");
         int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
         _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Todo _item = new Todo();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfTitle);
            }

            _item.setTitle(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfNote);
            }

            _item.setNote(_tmpValue);
            _item.setCreatedTime(_cursor.getLong(_cursorIndexOfCreatedTime));
            _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            _item.setDone(_cursor.getInt(_cursorIndexOfDone));
            _item.setColor(_cursor.getInt(_cursorIndexOfColor));
            if (_cursor.isNull(_cursorIndexOfTag)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfTag);
            }

            _item.setTag(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfOwnerName);
            }

            _item.setOwnerName(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfLocation)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfLocation);
            }

            _item.setLocation(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfCategory)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfCategory);
            }

            _item.setCategory(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfUrl);
            }

            _item.setUrl(_tmpValue);
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Returns rows whose type column equals the argument, ascending by date. The type column is the
    * one written from getTag.
    */
   @Override
   public List<Todo> findByCategory(final String category) {
      // The only query here filtering on type rather than taskDate. The mapping below still reads
      // all twelve columns.
      String _sql = "SELECT * FROM task WHERE type = ? ORDER BY date";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // Passing null finds nothing, because type = NULL never matches, even for rows whose stored
      // type is NULL.
      if (category == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, category);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<Todo> _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
         int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllday");
         int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
         int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
         int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "tagList");
         int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "subtaskList");
         int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDate");
         int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
         _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Todo _item = new Todo();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfTitle);
            }

            _item.setTitle(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfNote)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfNote);
            }

            _item.setNote(_tmpValue);
            _item.setCreatedTime(_cursor.getLong(_cursorIndexOfCreatedTime));
            _item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
            _item.setDone(_cursor.getInt(_cursorIndexOfDone));
            _item.setColor(_cursor.getInt(_cursorIndexOfColor));
            if (_cursor.isNull(_cursorIndexOfTag)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfTag);
            }

            _item.setTag(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfOwnerName)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfOwnerName);
            }

            _item.setOwnerName(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfLocation)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfLocation);
            }

            _item.setLocation(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfCategory)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfCategory);
            }

            _item.setCategory(_tmpValue);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
               _tmpValue = null;
            } else {
               _tmpValue = _cursor.getString(_cursorIndexOfUrl);
            }

            _item.setUrl(_tmpValue);
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   // This DAO uses no type converters.
   public static List<Class<?>> getRequiredConverters() {
      // Collections.emptyList returns an immutable shared list, so callers cannot add converters
      // to it.
      return Collections.emptyList();
   }
}
