/*
 * Defines the concrete Room database behind DBApp, covering seven tables: Reminder, Event, Task,
 * Meeting, Goal, MyTaskList and Notification. Each DAO getter builds its implementation on first
 * use and caches it, passing this database so every DAO shares one open helper. createOpenHelper
 * wires a RoomOpenHelper delegate into the SQLite open helper from the configuration. On first
 * creation the delegate runs the CREATE statements, on open it records the database and starts
 * invalidation tracking, and on upgrade it checks the live schema against the expected column
 * lists. clearAllTables and the invalidation tracker work from the same seven table names.
 */
package com.ralrazo.viewmonthcalendar.calendr.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import data.EventDao;
import data.EventDaoImpl;
import app.data.GoalDao;
import app.data.GoalDao_Impl;
import app.data.MeetingDao;
import app.data.MeetingDao_Impl;
import app.data.NotificationDaoImpl;
import app.data.NotificationDao;
import app.data.ReminderDao2;
import app.data.ReminderDaoImpl;
import app.data.TaskDaoImpl;
import app.data.TaskListDao;
import app.data.TaskListDao_Impl;
import app.data.TodoDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DBApp_Impl extends DBApp {
   /**
    * Each DAO field stays null until its getter first runs; volatile lets the unlocked fast-path
    * read see an instance fully built inside the synchronized block rather than a half-published
    * one.
    */
   public volatile EventDao eventDao;
   public volatile GoalDao goalDao;
   public volatile MeetingDao meetingDao;
   public volatile TaskListDao myTaskListDao;
   public volatile NotificationDao notificationDao;
   public volatile ReminderDao2 reminderDao;
   public volatile TodoDao taskDao;

   @Override
   public EventDao getEventDaoImpl() {
      // Double-checked creation: the unlocked check serves every call after the first, and the
      // lock is taken only while the field is still null.
      if (this.eventDao != null) {
         return this.eventDao;
      } else {
         synchronized(this) {
            // The second null check is needed because another thread may have created the DAO
            // while this one waited for the lock; without it two instances could be built and one
            // overwritten.
            if (this.eventDao == null) {
               // The DAO receives this database and runs its queries through the same open helper
               // and transactions as every other DAO here.
               this.eventDao = new EventDaoImpl(this);
            }

            return this.eventDao;
         }
      }
   }

   /**
    * Same lazy, lock-guarded creation as getEventDaoImpl, caching a GoalDao_Impl in goalDao.
    */
   @Override
   public GoalDao getGoalDaoImpl() {
      if (this.goalDao != null) {
         return this.goalDao;
      } else {
         synchronized(this) {
            if (this.goalDao == null) {
               this.goalDao = new GoalDao_Impl(this);
            }

            return this.goalDao;
         }
      }
   }

   /**
    * Same lazy pattern, caching a MeetingDao_Impl in meetingDao.
    */
   @Override
   public MeetingDao getMeetingDaoImpl() {
      if (this.meetingDao != null) {
         return this.meetingDao;
      } else {
         synchronized(this) {
            if (this.meetingDao == null) {
               this.meetingDao = new MeetingDao_Impl(this);
            }

            return this.meetingDao;
         }
      }
   }

   /**
    * Same lazy pattern, caching a TaskListDao_Impl in myTaskListDao.
    */
   @Override
   public TaskListDao getMyTaskListDaoImpl() {
      if (this.myTaskListDao != null) {
         return this.myTaskListDao;
      } else {
         synchronized(this) {
            if (this.myTaskListDao == null) {
               this.myTaskListDao = new TaskListDao_Impl(this);
            }

            return this.myTaskListDao;
         }
      }
   }

   /**
    * Same lazy pattern, caching a NotificationDaoImpl in notificationDao.
    */
   @Override
   public NotificationDao getNotificationDaoImpl() {
      if (this.notificationDao != null) {
         return this.notificationDao;
      } else {
         synchronized(this) {
            if (this.notificationDao == null) {
               this.notificationDao = new NotificationDaoImpl(this);
            }

            return this.notificationDao;
         }
      }
   }

   /**
    * Same lazy pattern, caching a ReminderDaoImpl in reminderDao.
    */
   @Override
   public ReminderDao2 getReminderDaoImpl() {
      if (this.reminderDao != null) {
         return this.reminderDao;
      } else {
         synchronized(this) {
            if (this.reminderDao == null) {
               this.reminderDao = new ReminderDaoImpl(this);
            }

            return this.reminderDao;
         }
      }
   }

   @Override
   public TodoDao getTaskDaoImpl() {
      if (this.taskDao != null) {
         return this.taskDao;
      } else {
         synchronized(this) {
            if (this.taskDao == null) {
               this.taskDao = new TaskDaoImpl(this);
            }

            return this.taskDao;
         }
      }
   }

   @Override
   public InvalidationTracker createInvalidationTracker() {
      // Both maps are empty, so the tracker watches only the listed tables directly and maps no
      // table through a shadow table or view.
      HashMap<String, String> shadowTablesMap = new HashMap(0);
      HashMap<String, Set<String>> viewTables = new HashMap(0);
      // These names must match the tables created in createAllTables; a write to a table left out
      // here would not notify observers of that table.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "Reminder", "Event", "Task", "Meeting", "Goal", "MyTaskList", "Notification");
   }

   @Override
   public void clearAllTables() {
      // Room rejects this call on the main thread, because deleting from seven tables could block
      // the UI.
      super.assertNotMainThread();
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         // One transaction covers all seven deletes, so readers never see some tables emptied and
         // others still filled.
         super.beginTransaction();
         for (String table : new String[]{"Reminder", "Event", "Task", "Meeting", "Goal", "MyTaskList", "Notification"}) {
            // DELETE keeps each table and its schema. Because every id uses AUTOINCREMENT,
            // SQLite's sequence counters are not reset, so after clearing a table whose last id
            // was 57, the next insert gets 58 rather than 1.
            _db.execSQL("DELETE FROM `" + table + "`");
         }
         // Marking success only after the loop means any failed DELETE skips this line, and
         // endTransaction then rolls back every earlier delete.
         super.setTransactionSuccessful();
      } finally {
         // endTransaction runs in finally so the transaction is always closed, committing only if
         // setTransactionSuccessful was reached.
         super.endTransaction();
      }
   }

   @Override
   public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The delegate is built for schema version 2. The first hash string must equal the one
      // written into room_master_table below, because RoomOpenHelper compares the stored hash with
      // it on open to detect a schema that changed without a version bump.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new Delegate(2) {
         @Override
         public void createAllTables(SupportSQLiteDatabase _db) {
            // IF NOT EXISTS lets this run over a database that already holds the table without
            // failing. The NOT NULL columns here must match the notNull flags checked in
            // onValidateSchema.
            _db.execSQL("CREATE TABLE IF NOT EXISTS `Reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `isAllday` INTEGER NOT NULL, `repeat` INTEGER NOT NULL, `dateTime` INTEGER NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `location` TEXT, `allDay` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `repeat` TEXT, `alert` TEXT, `calendar_id` TEXT, `type` TEXT, `isComplete` INTEGER NOT NULL, `eventColor` INTEGER NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `note` TEXT, `date` INTEGER NOT NULL, `isAllday` INTEGER NOT NULL, `repeat` INTEGER NOT NULL, `alert` INTEGER NOT NULL, `type` TEXT, `tagList` TEXT, `subtaskList` TEXT, `taskDate` TEXT, `createdDate` TEXT)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `Meeting` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `location` TEXT, `description` TEXT, `members` TEXT, `meetingDuration` INTEGER NOT NULL, `availTime` TEXT, `repeat` INTEGER NOT NULL, `alert` INTEGER NOT NULL, `dateTime` INTEGER NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `Goal` (`goalTitle` TEXT, `bestTime` TEXT, `goalTime` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `repeat` INTEGER NOT NULL, `alert` INTEGER NOT NULL, `uniqueId` TEXT, `startDate` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `MyTaskList` (`taskName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`notiId` INTEGER NOT NULL, `notiType` TEXT, `notiName` TEXT, `notiTime` TEXT, `notiDate` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isSelected` INTEGER NOT NULL)");
            // room_master_table holds a single row storing the identity hash of the schema that
            // created the file.
            _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE overwrites the single row keyed by 42, so re-running creation
            // updates the hash instead of adding a second row.
            _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'acc31765da8abc6bb22fb98a82563167')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase _db) {
            // Drops all seven tables, as Room does on a destructive migration when no migration
            // path exists; the data is lost, and createAllTables rebuilds empty tables afterwards.
            _db.execSQL("DROP TABLE IF EXISTS `Reminder`");
            _db.execSQL("DROP TABLE IF EXISTS `Event`");
            _db.execSQL("DROP TABLE IF EXISTS `Task`");
            _db.execSQL("DROP TABLE IF EXISTS `Meeting`");
            _db.execSQL("DROP TABLE IF EXISTS `Goal`");
            _db.execSQL("DROP TABLE IF EXISTS `MyTaskList`");
            _db.execSQL("DROP TABLE IF EXISTS `Notification`");
            // mCallbacks is null when no callback was registered, hence the null check before
            // notifying each callback of the destructive migration.
            List callbacks = DBApp_Impl.this.mCallbacks;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();

               while(iterator.hasNext()) {
                  ((RoomDatabase.Callback)iterator.next()).onDestructiveMigration(_db);
               }
            }

         }

         @Override
         public void onCreate(SupportSQLiteDatabase _db) {
            // Runs after the tables exist, letting registered callbacks seed or adjust a freshly
            // created database.
            List callbacks = DBApp_Impl.this.mCallbacks;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();

               while(iterator.hasNext()) {
                  ((RoomDatabase.Callback)iterator.next()).onCreate(_db);
               }
            }

         }

         @Override
         public void onOpen(SupportSQLiteDatabase _db) {
            // The open database is stored first so that Room's base class and the tracker set up
            // next can reach it.
            DBApp_Impl.this.mDatabase = _db;
            // Invalidation tracking must be installed before callbacks run, so writes they make
            // are already seen by observers.
            DBApp_Impl.this.internalInitInvalidationTracker(_db);
            List callbacks = DBApp_Impl.this.mCallbacks;
            if (callbacks != null) {
               Iterator iterator = callbacks.iterator();

               while(iterator.hasNext()) {
                  ((RoomDatabase.Callback)iterator.next()).onOpen(_db);
               }
            }

         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase _db) {
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase _db) {
            // After migrations, leftover full-text-search sync triggers are removed, since Room
            // recreates the ones its current schema needs.
            DBUtil.dropFtsSyncTriggers(_db);
         }

         @Override
         public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
            // Expected Reminder columns: the boolean is the NOT NULL flag, and the following
            // number is the primary-key position, 1 only for id and 0 for every other column.
            HashMap<String, Column> _columnsReminder = new HashMap(5);
            _columnsReminder.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
            _columnsReminder.put("title", new Column("title", "TEXT", false, 0, (String)null, 1));
            _columnsReminder.put("isAllday", new Column("isAllday", "INTEGER", true, 0, (String)null, 1));
            _columnsReminder.put("repeat", new Column("repeat", "INTEGER", true, 0, (String)null, 1));
            _columnsReminder.put("dateTime", new Column("dateTime", "INTEGER", true, 0, (String)null, 1));
            HashSet<ForeignKey> _foreignKeysReminder = new HashSet(0);
            HashSet<Index> _indicesReminder = new HashSet(0);
            TableInfo _infoReminder = new TableInfo("Reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
            // TableInfo.read inspects the live table, so the comparison uses the schema actually
            // on disk after migration, not the statements in createAllTables.
            TableInfo _existingReminder = TableInfo.read(_db, "Reminder");
            // A mismatch in any column's name, type, nullability or primary-key position fails
            // here. The result carries both descriptions so a broken migration can be diagnosed;
            // for example, a Reminder table whose dateTime allows NULL makes this return false.
            if (!_infoReminder.equals(_existingReminder)) {
               return new ValidationResult(false, "Reminder(com.ralrazo.viewmonthcalendar.calendr.db.Reminder).\n Expected:\n" + _infoReminder + "\n Found:\n" + _existingReminder);
            } else {
               // Checks run table by table in a nested chain, and the first mismatch returns at
               // once, so later tables are not read.
               HashMap<String, Column> _columnsEvent = new HashMap(14);
               _columnsEvent.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
               _columnsEvent.put("eventId", new Column("eventId", "INTEGER", true, 0, (String)null, 1));
               _columnsEvent.put("title", new Column("title", "TEXT", false, 0, (String)null, 1));
               _columnsEvent.put("description", new Column("description", "TEXT", false, 0, (String)null, 1));
               _columnsEvent.put("location", new Column("location", "TEXT", false, 0, (String)null, 1));
               _columnsEvent.put("allDay", new Column("allDay", "INTEGER", true, 0, (String)null, 1));
               _columnsEvent.put("startDate", new Column("startDate", "INTEGER", true, 0, (String)null, 1));
               _columnsEvent.put("endDate", new Column("endDate", "INTEGER", true, 0, (String)null, 1));
               _columnsEvent.put("repeat", new Column("repeat", "TEXT", false, 0, (String)null, 1));
               _columnsEvent.put("alert", new Column("alert", "TEXT", false, 0, (String)null, 1));
               _columnsEvent.put("calendar_id", new Column("calendar_id", "TEXT", false, 0, (String)null, 1));
               _columnsEvent.put("type", new Column("type", "TEXT", false, 0, (String)null, 1));
               _columnsEvent.put("isComplete", new Column("isComplete", "INTEGER", true, 0, (String)null, 1));
               _columnsEvent.put("eventColor", new Column("eventColor", "INTEGER", true, 0, (String)null, 1));
               HashSet<ForeignKey> _foreignKeysEvent = new HashSet(0);
               HashSet<Index> _indicesEvent = new HashSet(0);
               TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
               TableInfo _existingEvent = TableInfo.read(_db, "Event");
               if (!_infoEvent.equals(_existingEvent)) {
                  return new ValidationResult(false, "Event(com.ralrazo.viewmonthcalendar.calendr.db.Event).\n Expected:\n" + _infoEvent + "\n Found:\n" + _existingEvent);
               } else {
                  // Task expects twelve columns; tagList, subtaskList, taskDate and createdDate
                  // are nullable TEXT while date, isAllday, repeat and alert must be non-null
                  // integers.
                  HashMap<String, Column> _columnsTask = new HashMap(12);
                  _columnsTask.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
                  _columnsTask.put("title", new Column("title", "TEXT", false, 0, (String)null, 1));
                  _columnsTask.put("note", new Column("note", "TEXT", false, 0, (String)null, 1));
                  _columnsTask.put("date", new Column("date", "INTEGER", true, 0, (String)null, 1));
                  _columnsTask.put("isAllday", new Column("isAllday", "INTEGER", true, 0, (String)null, 1));
                  _columnsTask.put("repeat", new Column("repeat", "INTEGER", true, 0, (String)null, 1));
                  _columnsTask.put("alert", new Column("alert", "INTEGER", true, 0, (String)null, 1));
                  _columnsTask.put("type", new Column("type", "TEXT", false, 0, (String)null, 1));
                  _columnsTask.put("tagList", new Column("tagList", "TEXT", false, 0, (String)null, 1));
                  _columnsTask.put("subtaskList", new Column("subtaskList", "TEXT", false, 0, (String)null, 1));
                  _columnsTask.put("taskDate", new Column("taskDate", "TEXT", false, 0, (String)null, 1));
                  _columnsTask.put("createdDate", new Column("createdDate", "TEXT", false, 0, (String)null, 1));
                  HashSet<ForeignKey> _foreignKeysTask = new HashSet(0);
                  HashSet<Index> _indicesTask = new HashSet(0);
                  TableInfo _infoTask = new TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask);
                  TableInfo _existingTask = TableInfo.read(_db, "Task");
                  if (!_infoTask.equals(_existingTask)) {
                     return new ValidationResult(false, "Task(com.ralrazo.viewmonthcalendar.calendr.db.Task).\n Expected:\n" + _infoTask + "\n Found:\n" + _existingTask);
                  } else {
                     HashMap<String, Column> _columnsMeeting = new HashMap(10);
                     _columnsMeeting.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
                     _columnsMeeting.put("title", new Column("title", "TEXT", false, 0, (String)null, 1));
                     _columnsMeeting.put("location", new Column("location", "TEXT", false, 0, (String)null, 1));
                     _columnsMeeting.put("description", new Column("description", "TEXT", false, 0, (String)null, 1));
                     _columnsMeeting.put("members", new Column("members", "TEXT", false, 0, (String)null, 1));
                     _columnsMeeting.put("meetingDuration", new Column("meetingDuration", "INTEGER", true, 0, (String)null, 1));
                     _columnsMeeting.put("availTime", new Column("availTime", "TEXT", false, 0, (String)null, 1));
                     _columnsMeeting.put("repeat", new Column("repeat", "INTEGER", true, 0, (String)null, 1));
                     _columnsMeeting.put("alert", new Column("alert", "INTEGER", true, 0, (String)null, 1));
                     _columnsMeeting.put("dateTime", new Column("dateTime", "INTEGER", true, 0, (String)null, 1));
                     HashSet<ForeignKey> _foreignKeysMeeting = new HashSet(0);
                     HashSet<Index> _indicesMeeting = new HashSet(0);
                     TableInfo _infoMeeting = new TableInfo("Meeting", _columnsMeeting, _foreignKeysMeeting, _indicesMeeting);
                     TableInfo _existingMeeting = TableInfo.read(_db, "Meeting");
                     if (!_infoMeeting.equals(_existingMeeting)) {
                        return new ValidationResult(false, "Meeting(com.ralrazo.viewmonthcalendar.calendr.db.Meeting).\n Expected:\n" + _infoMeeting + "\n Found:\n" + _existingMeeting);
                     } else {
                        // Goal declares id after three text columns, which does not matter here
                        // because columns are compared by name in a map, not by position.
                        HashMap<String, Column> _columnsGoal = new HashMap(10);
                        _columnsGoal.put("goalTitle", new Column("goalTitle", "TEXT", false, 0, (String)null, 1));
                        _columnsGoal.put("bestTime", new Column("bestTime", "TEXT", false, 0, (String)null, 1));
                        _columnsGoal.put("goalTime", new Column("goalTime", "TEXT", false, 0, (String)null, 1));
                        _columnsGoal.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
                        _columnsGoal.put("repeat", new Column("repeat", "INTEGER", true, 0, (String)null, 1));
                        _columnsGoal.put("alert", new Column("alert", "INTEGER", true, 0, (String)null, 1));
                        _columnsGoal.put("uniqueId", new Column("uniqueId", "TEXT", false, 0, (String)null, 1));
                        _columnsGoal.put("startDate", new Column("startDate", "INTEGER", true, 0, (String)null, 1));
                        _columnsGoal.put("startTime", new Column("startTime", "INTEGER", true, 0, (String)null, 1));
                        _columnsGoal.put("isComplete", new Column("isComplete", "INTEGER", true, 0, (String)null, 1));
                        HashSet<ForeignKey> _foreignKeysGoal = new HashSet(0);
                        HashSet<Index> _indicesGoal = new HashSet(0);
                        TableInfo _infoGoal = new TableInfo("Goal", _columnsGoal, _foreignKeysGoal, _indicesGoal);
                        TableInfo _existingGoal = TableInfo.read(_db, "Goal");
                        if (!_infoGoal.equals(_existingGoal)) {
                           return new ValidationResult(false, "Goal(com.ralrazo.viewmonthcalendar.calendr.db.Goal).\n Expected:\n" + _infoGoal + "\n Found:\n" + _existingGoal);
                        } else {
                           HashMap<String, Column> _columnsMyTaskList = new HashMap(2);
                           _columnsMyTaskList.put("taskName", new Column("taskName", "TEXT", false, 0, (String)null, 1));
                           _columnsMyTaskList.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
                           HashSet<ForeignKey> _foreignKeysMyTaskList = new HashSet(0);
                           HashSet<Index> _indicesMyTaskList = new HashSet(0);
                           TableInfo _infoMyTaskList = new TableInfo("MyTaskList", _columnsMyTaskList, _foreignKeysMyTaskList, _indicesMyTaskList);
                           TableInfo _existingMyTaskList = TableInfo.read(_db, "MyTaskList");
                           if (!_infoMyTaskList.equals(_existingMyTaskList)) {
                              return new ValidationResult(false, "MyTaskList(com.ralrazo.viewmonthcalendar.calendr.db.MyTaskList).\n Expected:\n" + _infoMyTaskList + "\n Found:\n" + _existingMyTaskList);
                           } else {
                              // Notification has both notiId, a required plain integer, and id,
                              // the autoincrement primary key; only id carries primary-key
                              // position 1.
                              HashMap<String, Column> _columnsNotification = new HashMap(7);
                              _columnsNotification.put("notiId", new Column("notiId", "INTEGER", true, 0, (String)null, 1));
                              _columnsNotification.put("notiType", new Column("notiType", "TEXT", false, 0, (String)null, 1));
                              _columnsNotification.put("notiName", new Column("notiName", "TEXT", false, 0, (String)null, 1));
                              _columnsNotification.put("notiTime", new Column("notiTime", "TEXT", false, 0, (String)null, 1));
                              _columnsNotification.put("notiDate", new Column("notiDate", "TEXT", false, 0, (String)null, 1));
                              _columnsNotification.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
                              _columnsNotification.put("isSelected", new Column("isSelected", "INTEGER", true, 0, (String)null, 1));
                              HashSet<ForeignKey> _foreignKeysNotification = new HashSet(0);
                              HashSet<Index> _indicesNotification = new HashSet(0);
                              TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
                              TableInfo _existingNotification = TableInfo.read(_db, "Notification");
                              // Only when all seven tables match does the result report success
                              // with a null message; any earlier failure has already returned
                              // false.
                              return !_infoNotification.equals(_existingNotification) ? new ValidationResult(false, "Notification(com.ralrazo.viewmonthcalendar.calendr.db.Notification).\n Expected:\n" + _infoNotification + "\n Found:\n" + _existingNotification) : new ValidationResult(true, (String)null);
                           }
                        }
                     }
                  }
               }
            }
         }
      }, "acc31765da8abc6bb22fb98a82563167", "289c5aa976d5edd722de66b4ffd1e25f");
      // The RoomOpenHelper acts as the SQLite callback, so create, upgrade and open events from
      // the helper are routed into the delegate methods above.
      Configuration _sqliteConfig = Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
      // The factory from the configuration builds the actual helper, so the SQLite implementation
      // is chosen by whoever configured the database, not by this class.
      SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   @Override
   public List getAutoMigrations(Map autoMigrationSpecs) {
      // This database declares no auto migrations, so Room receives an empty list and applies
      // none.
      return new ArrayList();
   }

   @Override
   public Set getRequiredAutoMigrationSpecs() {
      // With no auto migrations there is also no spec class that the builder has to supply.
      return new HashSet();
   }

   /**
    * Maps each DAO interface to the type converter classes it needs; every entry comes from the
    * implementation's getRequiredConverters(), so no DAO declares a required converter.
    */
   @Override
   public Map getRequiredTypeConverters() {
      // Room reads this map to check that converter instances supplied to the builder are the ones
      // the DAOs require; each DAO interface is keyed to its own implementation's list.
      HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap();
      _typeConvertersMap.put(ReminderDao2.class, ReminderDaoImpl.getRequiredConverters());
      _typeConvertersMap.put(TodoDao.class, TaskDaoImpl.getRequiredConverters());
      _typeConvertersMap.put(MeetingDao.class, MeetingDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(EventDao.class, EventDaoImpl.getRequiredConverters());
      _typeConvertersMap.put(GoalDao.class, GoalDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(TaskListDao.class, TaskListDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.getRequiredConverters());
      return _typeConvertersMap;
   }
}
