package app.data;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import p2.x_2;

/**
 * Room-style DAO for the Notification table that binds entity fields to prepared SQL in column
 * order.
 */
public final class NotificationDaoImpl implements NotificationDao {
  public final p2.r_2 __db;

  public final p2.j_2<Notification> __insertionAdapterOfNotification;

  public final p2.i_2<Notification> __deletionAdapterOfNotification;

  public final p2.i_2<Notification> __updateAdapterOfNotification;

  public final x_2 __preparedStmtOfDeleteAll;

  public NotificationDaoImpl(final p2.r_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new p2.j_2<Notification>(__db) {
      @Override
      public String e() {
        // The id is bound through nullif(?, 0), so an id of 0 is stored as NULL and the database
        // assigns a new id; any other value is inserted as given and aborts on a clash.
        return "INSERT OR ABORT INTO `Notification` (`notiId`,`notiType`,`notiName`,`notiTime`,`notiDate`,`id`,`isSelected`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void i(final t2.k_2 statement, final Notification entity) {
        statement.D(1, entity.getNotiId());
        if (entity.getNotiType() == null) {
          statement.d0(2);
        } else {
          statement.q(2, entity.getNotiType());
        }
        if (entity.getNotiName() == null) {
          statement.d0(3);
        } else {
          statement.q(3, entity.getNotiName());
        }
        if (entity.getNotiTime() == null) {
          statement.d0(4);
        } else {
          statement.q(4, entity.getNotiTime());
        }
        if (entity.getNotiDate() == null) {
          statement.d0(5);
        } else {
          statement.q(5, entity.getNotiDate());
        }
        statement.D(6, entity.getId());
        // Booleans are stored as 1 or 0 because the column holds integers.
        statement.D(7, entity.isSelected() ? 1 : 0);
      }
    };
    this.__deletionAdapterOfNotification = new p2.i_2<Notification>(__db) {
      @Override
      public String e() {
        return "DELETE FROM `Notification` WHERE `id` = ?";
      }

      @Override
      public void i(final t2.k_2 statement, final Notification entity) {
        statement.D(1, entity.getId());
      }
    };
    this.__updateAdapterOfNotification = new p2.i_2<Notification>(__db) {
      @Override
      public String e() {
        // The WHERE id is bound from the same entity as the SET id, so an update can never move a
        // row to a different id; a row whose id does not match is left unchanged.
        return "UPDATE OR ABORT `Notification` SET `notiId` = ?,`notiType` = ?,`notiName` = ?,`notiTime` = ?,`notiDate` = ?,`id` = ?,`isSelected` = ? WHERE `id` = ?";
      }

      @Override
      public void i(final t2.k_2 statement, final Notification entity) {
        statement.D(1, entity.getNotiId());
        if (entity.getNotiType() == null) {
          statement.d0(2);
        } else {
          statement.q(2, entity.getNotiType());
        }
        if (entity.getNotiName() == null) {
          statement.d0(3);
        } else {
          statement.q(3, entity.getNotiName());
        }
        if (entity.getNotiTime() == null) {
          statement.d0(4);
        } else {
          statement.q(4, entity.getNotiTime());
        }
        if (entity.getNotiDate() == null) {
          statement.d0(5);
        } else {
          statement.q(5, entity.getNotiDate());
        }
        statement.D(6, entity.getId());
        statement.D(7, entity.isSelected() ? 1 : 0);
        // Binds the WHERE id and must stay at index 8, after the seven SET values in the order the
        // SQL lists them.
        statement.D(8, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new x_2(__db) {
      @Override
      public String e() {
        // Deletes every row in a single statement; unlike the entity adapters it binds no
        // arguments.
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
    // The checks run before beginTransaction-style opening, and the commit is marked before the
    // end call in finally, so an exception skips the commit and the insert is rolled back.
    __db.d();
    __db.e();
    try {
      final long _result = __insertionAdapterOfNotification.k(notification);
      __db.D();
      return _result;
    } finally {
      __db.i();
    }
  }

  @Override
  public int findIdByNameAndTime(String name, String time) {
    // Both columns must match exactly; a null name or time binds NULL, and "= NULL" never matches,
    // so null arguments always give 0.
    final String _sql = "SELECT * FROM notification WHERE notiName = ? and notiTime = ?";
    final p2.u_2 _statement = p2.u_2.f(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.d0(_argIndex);
    } else {
      _statement.q(_argIndex, name);
    }
    _argIndex = 2;
    if (time == null) {
      _statement.d0(_argIndex);
    } else {
      _statement.q(_argIndex, time);
    }
    __db.d();
    // The statement is released only after the cursor is closed, in finally, so it is freed even
    // when reading throws.
    final Cursor _cursor = r2.b_2.b(__db, _statement, false, null);
    try {
      // First column of the first matching row, or 0 when nothing matches.
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.l();
    }
  }
}
