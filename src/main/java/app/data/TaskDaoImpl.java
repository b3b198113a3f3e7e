package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import p2.i_2;
import p2.j_2;
import p2.r_2;
import p2.u_2;
import r2.a_2;
import r2.b_2;
import t2.k_2;

public final class TaskDaoImpl implements TodoDao {
   public final r_2 __db;
   public final j_2 __insertionAdapterOfTodo;
   public final i_2 __deletionAdapterOfTodo;
   public final i_2 __updateAdapterOfTodo;

   public TaskDaoImpl(r_2 __db) {
      this.__db = __db;
      this.__insertionAdapterOfTodo = new j_2(__db) {
         @Override
         public String e() {
            return "INSERT OR ABORT INTO `Task` (`id`,`title`,`note`,`date`,`isAllday`,`repeat`,`alert`,`type`,`tagList`,`subtaskList`,`taskDate`,`createdDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void i(k_2 stmt, Object value) {
            bind(stmt, (Todo) value);
         }

         // Parameter indexes 1 to 12 follow the column order of the INSERT text. Reordering either
         // the columns or the binds would store values in the wrong columns without any error.
         public void bind(k_2 stmt, Todo value) {
            stmt.D(1, value.getId());
            // A null String is bound as SQL NULL rather than passed to the string bind.
            if (value.getTitle() == null) {
               stmt.d0(2);
            } else {
               stmt.q(2, value.getTitle());
            }

            if (value.getNote() == null) {
               stmt.d0(3);
            } else {
               stmt.q(3, value.getNote());
            }

            // The numeric fields are bound without a null branch, so a NULL never reaches these
            // columns from this adapter.
            stmt.D(4, value.getCreatedTime());
            stmt.D(5, value.getPriority());
            stmt.D(6, value.getDone());
            stmt.D(7, value.getColor());
            if (value.getTag() == null) {
               stmt.d0(8);
            } else {
               stmt.q(8, value.getTag());
            }

            if (value.getOwnerName() == null) {
               stmt.d0(9);
            } else {
               stmt.q(9, value.getOwnerName());
            }

            if (value.getLocation() == null) {
               stmt.d0(10);
            } else {
               stmt.q(10, value.getLocation());
            }

            if (value.getCategory() == null) {
               stmt.d0(11);
            } else {
               stmt.q(11, value.getCategory());
            }

            if (value.getUrl() == null) {
               stmt.d0(12);
            } else {
               stmt.q(12, value.getUrl());
            }

         }
      };
      this.__deletionAdapterOfTodo = new i_2(__db) {
         @Override
         public String e() {
            return "DELETE FROM `Task` WHERE `id` = ?";
         }

         @Override
         public void i(k_2 stmt, Object value) {
            bind(stmt, (Todo) value);
         }

         public void bind(k_2 stmt, Todo value) {
            stmt.D(1, value.getId());
         }
      };
      this.__updateAdapterOfTodo = new i_2(__db) {
         @Override
         public String e() {
            // The SET list repeats the INSERT column order and adds a 13th parameter for the WHERE
            // clause. With OR ABORT, a change that collides with another row's id fails the
            // statement instead of replacing that row.
            return "UPDATE OR ABORT `Task` SET `id` = ?,`title` = ?,`note` = ?,`date` = ?,`isAllday` = ?,`repeat` = ?,`alert` = ?,`type` = ?,`tagList` = ?,`subtaskList` = ?,`taskDate` = ?,`createdDate` = ? WHERE `id` = ?";
         }

         @Override
         public void i(k_2 stmt, Object value) {
            bind(stmt, (Todo) value);
         }

         // Indexes 1 to 12 must stay aligned with the SET list, and index 13 with the WHERE
         // clause. Because id is written to both, an update never moves a row to a different id.
         public void bind(k_2 stmt, Todo value) {
            stmt.D(1, value.getId());
            if (value.getTitle() == null) {
               stmt.d0(2);
            } else {
               stmt.q(2, value.getTitle());
            }

            if (value.getNote() == null) {
               stmt.d0(3);
            } else {
               stmt.q(3, value.getNote());
            }

            stmt.D(4, value.getCreatedTime());
            stmt.D(5, value.getPriority());
            stmt.D(6, value.getDone());
            stmt.D(7, value.getColor());
            if (value.getTag() == null) {
               stmt.d0(8);
            } else {
               stmt.q(8, value.getTag());
            }

            if (value.getOwnerName() == null) {
               stmt.d0(9);
            } else {
               stmt.q(9, value.getOwnerName());
            }

            if (value.getLocation() == null) {
               stmt.d0(10);
            } else {
               stmt.q(10, value.getLocation());
            }

            if (value.getCategory() == null) {
               stmt.d0(11);
            } else {
               stmt.q(11, value.getCategory());
            }

            if (value.getUrl() == null) {
               stmt.d0(12);
            } else {
               stmt.q(12, value.getUrl());
            }

            // id for the WHERE clause
            stmt.D(13, value.getId());
         }
      };
   }

   @Override
   public long insert(final Todo todo) {
      this.__db.d();
      this.__db.e();

      // The cleanup call in the finally block runs whether or not the adapter throws. The call
      // just after the adapter is reached only when the write succeeded.
      long _rowId;
      try {
         _rowId = this.__insertionAdapterOfTodo.k(todo);
         this.__db.D();
      } finally {
         this.__db.i();
      }

      return _rowId;
   }

   @Override
   public void delete(final Todo todo) {
      this.__db.d();
      this.__db.e();

      try {
         this.__deletionAdapterOfTodo.j(todo);
         this.__db.D();
      } finally {
         this.__db.i();
      }

   }

   @Override
   public void update(final Todo todo) {
      this.__db.d();
      this.__db.e();

      try {
         this.__updateAdapterOfTodo.j(todo);
         this.__db.D();
      } finally {
         this.__db.i();
      }

   }

   @Override
   public Todo findById(final int id) {
      u_2 _statement = u_2.f("SELECT * FROM task where id=?", 1);
      _statement.D(1, id);
      this.__db.d();
      // The cursor and the statement are released in the finally block, so an exception while
      // mapping a row does not leak either of them.
      Cursor _cursor = b_2.b(this.__db, _statement, false, null);

      Todo _result;
      try {
         // Column indexes are looked up by name once, before any row is read. The mapping
         // therefore depends on column names, not on the column order of SELECT *.
         int _cursorIndexOfId = a_2.e(_cursor, "id");
         int _cursorIndexOfTitle = a_2.e(_cursor, "title");
         int _cursorIndexOfNote = a_2.e(_cursor, "note");
         int _cursorIndexOfCreatedTime = a_2.e(_cursor, "date");
         int _cursorIndexOfPriority = a_2.e(_cursor, "isAllday");
         int _cursorIndexOfDone = a_2.e(_cursor, "repeat");
         int _cursorIndexOfColor = a_2.e(_cursor, "alert");
         int _cursorIndexOfTag = a_2.e(_cursor, "type");
         int _cursorIndexOfOwnerName = a_2.e(_cursor, "tagList");
         int _cursorIndexOfLocation = a_2.e(_cursor, "subtaskList");
         int _cursorIndexOfCategory = a_2.e(_cursor, "taskDate");
         int _cursorIndexOfUrl = a_2.e(_cursor, "createdDate");
         if (_cursor.moveToFirst()) {
            _result = new Todo();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            String _tmpValue;
            // Each text column is checked for NULL first, so a NULL column becomes a null field.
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
            // Numeric columns are read without a NULL check. A NULL there is read as the cursor's
            // numeric default, never as null.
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
         _cursor.close();
         _statement.l();
      }

      return _result;
   }

   @Override
   public List<Todo> getAll() {
      // Rows come back ordered by the `date` column, which holds createdTime. An empty table gives
      // an empty list, never null.
      String _sql = "SELECT * FROM task ORDER BY date";
      u_2 _statement = u_2.f(_sql, 0);
      this.__db.d();
      Cursor _cursor = b_2.b(this.__db, _statement, false, null);

      List<Todo> _result;
      try {
         int _cursorIndexOfId = a_2.e(_cursor, "id");
         int _cursorIndexOfTitle = a_2.e(_cursor, "title");
         int _cursorIndexOfNote = a_2.e(_cursor, "note");
         int _cursorIndexOfCreatedTime = a_2.e(_cursor, "date");
         int _cursorIndexOfPriority = a_2.e(_cursor, "isAllday");
         int _cursorIndexOfDone = a_2.e(_cursor, "repeat");
         int _cursorIndexOfColor = a_2.e(_cursor, "alert");
         int _cursorIndexOfTag = a_2.e(_cursor, "type");
         int _cursorIndexOfOwnerName = a_2.e(_cursor, "tagList");
         int _cursorIndexOfLocation = a_2.e(_cursor, "subtaskList");
         int _cursorIndexOfCategory = a_2.e(_cursor, "taskDate");
         int _cursorIndexOfUrl = a_2.e(_cursor, "createdDate");
         // The list is presized to the row count, and rows are appended in cursor order, so the
         // list keeps the ORDER BY order.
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
         _statement.l();
      }

      return _result;
   }

   @Override
   public List<Todo> findByTag(final String tag) {
      // This filters on `taskDate`, the column that holds category, using the tag argument. A null
      // argument binds NULL, and `= NULL` is never true in SQL, so that call always returns an
      // empty list.
      String _sql = "SELECT * FROM task WHERE taskDate = ? ORDER BY date";
      u_2 _statement = u_2.f(_sql, 1);
      if (tag == null) {
         _statement.d0(1);
      } else {
         _statement.q(1, tag);
      }

      this.__db.d();
      Cursor _cursor = b_2.b(this.__db, _statement, false, null);

      List<Todo> _result;
      try {
         int _cursorIndexOfId = a_2.e(_cursor, "id");
         int _cursorIndexOfTitle = a_2.e(_cursor, "title");
         int _cursorIndexOfNote = a_2.e(_cursor, "note");
         int _cursorIndexOfCreatedTime = a_2.e(_cursor, "date");
         int _cursorIndexOfPriority = a_2.e(_cursor, "isAllday");
         int _cursorIndexOfDone = a_2.e(_cursor, "repeat");
         int _cursorIndexOfColor = a_2.e(_cursor, "alert");
         int _cursorIndexOfTag = a_2.e(_cursor, "type");
         int _cursorIndexOfOwnerName = a_2.e(_cursor, "tagList");
         int _cursorIndexOfLocation = a_2.e(_cursor, "subtaskList");
         int _cursorIndexOfCategory = a_2.e(_cursor, "taskDate");
         int _cursorIndexOfUrl = a_2.e(_cursor, "createdDate");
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
         _statement.l();
      }

      return _result;
   }

   @Override
   public List<Todo> findByTitle(final String title) {
      // This filters on `taskDate`, the column that holds category, using the title argument. A
      // null title matches no rows because `= NULL` is never true.
      String _sql = "SELECT * FROM task WHERE taskDate = ? ORDER BY date";
      u_2 _statement = u_2.f(_sql, 1);
      if (title == null) {
         _statement.d0(1);
      } else {
         _statement.q(1, title);
      }

      this.__db.d();
      Cursor _cursor = b_2.b(this.__db, _statement, false, null);

      List<Todo> _result;
      try {
         int _cursorIndexOfId = a_2.e(_cursor, "id");
         int _cursorIndexOfTitle = a_2.e(_cursor, "title");
         int _cursorIndexOfNote = a_2.e(_cursor, "note");
         int _cursorIndexOfCreatedTime = a_2.e(_cursor, "date");
         int _cursorIndexOfPriority = a_2.e(_cursor, "isAllday");
         int _cursorIndexOfDone = a_2.e(_cursor, "repeat");
         int _cursorIndexOfColor = a_2.e(_cursor, "alert");
         int _cursorIndexOfTag = a_2.e(_cursor, "type");
         int _cursorIndexOfOwnerName = a_2.e(_cursor, "tagList");
         int _cursorIndexOfLocation = a_2.e(_cursor, "subtaskList");
         int _cursorIndexOfCategory = a_2.e(_cursor, "taskDate");
         int _cursorIndexOfUrl = a_2.e(_cursor, "createdDate");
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
         _statement.l();
      }

      return _result;
   }

   @Override
   public List<Todo> findByOwnerAndLocation(final String owner, final String location) {
      // Both bounds are inclusive and are compared against `taskDate` as bound text values. If
      // either bound is null, the comparison with NULL is never true and the result is empty. A
      // lower bound greater than the upper bound also gives an empty list.
      String _sql = "SELECT * FROM task WHERE taskDate >= ? and taskDate <= ? ORDER BY date";
      u_2 _statement = u_2.f(_sql, 2);
      if (owner == null) {
         _statement.d0(1);
      } else {
         _statement.q(1, owner);
      }

      if (location == null) {
         _statement.d0(2);
      } else {
         _statement.q(2, location);
      }

      this.__db.d();
      Cursor _cursor = b_2.b(this.__db, _statement, false, null);

      List<Todo> _result;
      try {
         int _cursorIndexOfId = a_2.e(_cursor, "id");
         int _cursorIndexOfTitle = a_2.e(_cursor, "title");
         int _cursorIndexOfNote = a_2.e(_cursor, "note");
         int _cursorIndexOfCreatedTime = a_2.e(_cursor, "date");
         int _cursorIndexOfPriority = a_2.e(_cursor, "isAllday");
         int _cursorIndexOfDone = a_2.e(_cursor, "repeat");
         int _cursorIndexOfColor = a_2.e(_cursor, "alert");
         int _cursorIndexOfTag = a_2.e(_cursor, "type");
         int _cursorIndexOfOwnerName = a_2.e(_cursor, "tagList");
         int _cursorIndexOfLocation = a_2.e(_cursor, "subtaskList");
         int _cursorIndexOfCategory = a_2.e(_cursor, "taskDate");
         int _cursorIndexOfUrl = a_2.e(_cursor, "createdDate");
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
         _statement.l();
      }

      return _result;
   }

   @Override
   public List<Todo> findByNote(final String note) {
      // Strict less-than on `taskDate`, with newest `date` first. A null argument matches nothing.
      String _sql = "SELECT * FROM task WHERE taskDate < ? ORDER BY date desc";
      u_2 _statement = u_2.f(_sql, 1);
      if (note == null) {
         _statement.d0(1);
      } else {
         _statement.q(1, note);
      }

      this.__db.d();
      Cursor _cursor = b_2.b(this.__db, _statement, false, null);

      List<Todo> _result;
      try {
         int _cursorIndexOfId = a_2.e(_cursor, "id");
         int _cursorIndexOfTitle = a_2.e(_cursor, "title");
         int _cursorIndexOfNote = a_2.e(_cursor, "note");
         int _cursorIndexOfCreatedTime = a_2.e(_cursor, "date");
         int _cursorIndexOfPriority = a_2.e(_cursor, "isAllday");
         int _cursorIndexOfDone = a_2.e(_cursor, "repeat");
         int _cursorIndexOfColor = a_2.e(_cursor, "alert");
         int _cursorIndexOfTag = a_2.e(_cursor, "type");
         int _cursorIndexOfOwnerName = a_2.e(_cursor, "tagList");
         int _cursorIndexOfLocation = a_2.e(_cursor, "subtaskList");
         int _cursorIndexOfCategory = a_2.e(_cursor, "taskDate");
         int _cursorIndexOfUrl = a_2.e(_cursor, "createdDate");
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
         _statement.l();
      }

      return _result;
   }

   @Override
   public List<Todo> findByUrl(final String url) {
      // Strict greater-than on `taskDate`, with newest `date` first. A null argument matches
      // nothing.
      String _sql = "SELECT * FROM task WHERE taskDate > ? ORDER BY date desc";
      u_2 _statement = u_2.f(_sql, 1);
      if (url == null) {
         _statement.d0(1);
      } else {
         _statement.q(1, url);
      }

      this.__db.d();
      Cursor _cursor = b_2.b(this.__db, _statement, false, null);

      List<Todo> _result;
      try {
         int _cursorIndexOfId = a_2.e(_cursor, "id");
         int _cursorIndexOfTitle = a_2.e(_cursor, "title");
         int _cursorIndexOfNote = a_2.e(_cursor, "note");
         int _cursorIndexOfCreatedTime = a_2.e(_cursor, "date");
         int _cursorIndexOfPriority = a_2.e(_cursor, "isAllday");
         int _cursorIndexOfDone = a_2.e(_cursor, "repeat");
         int _cursorIndexOfColor = a_2.e(_cursor, "alert");
         int _cursorIndexOfTag = a_2.e(_cursor, "type");
         int _cursorIndexOfOwnerName = a_2.e(_cursor, "tagList");
         int _cursorIndexOfLocation = a_2.e(_cursor, "subtaskList");
         int _cursorIndexOfCategory = a_2.e(_cursor, "taskDate");
         int _cursorIndexOfUrl = a_2.e(_cursor, "createdDate");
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
         _statement.l();
      }

      return _result;
   }

   @Override
   public List<Todo> findByCategory(final String category) {
      // Filters on the `type` column, which holds the tag field, not category. A null argument
      // matches nothing.
      String _sql = "SELECT * FROM task WHERE type = ? ORDER BY date";
      u_2 _statement = u_2.f(_sql, 1);
      if (category == null) {
         _statement.d0(1);
      } else {
         _statement.q(1, category);
      }

      this.__db.d();
      Cursor _cursor = b_2.b(this.__db, _statement, false, null);

      List<Todo> _result;
      try {
         int _cursorIndexOfId = a_2.e(_cursor, "id");
         int _cursorIndexOfTitle = a_2.e(_cursor, "title");
         int _cursorIndexOfNote = a_2.e(_cursor, "note");
         int _cursorIndexOfCreatedTime = a_2.e(_cursor, "date");
         int _cursorIndexOfPriority = a_2.e(_cursor, "isAllday");
         int _cursorIndexOfDone = a_2.e(_cursor, "repeat");
         int _cursorIndexOfColor = a_2.e(_cursor, "alert");
         int _cursorIndexOfTag = a_2.e(_cursor, "type");
         int _cursorIndexOfOwnerName = a_2.e(_cursor, "tagList");
         int _cursorIndexOfLocation = a_2.e(_cursor, "subtaskList");
         int _cursorIndexOfCategory = a_2.e(_cursor, "taskDate");
         int _cursorIndexOfUrl = a_2.e(_cursor, "createdDate");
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
         _statement.l();
      }

      return _result;
   }

   // This DAO uses no type converters.
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
