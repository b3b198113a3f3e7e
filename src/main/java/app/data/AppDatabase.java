/*
 * Builds the Room database calendar_db once per process against the application context and hands
 * it out through getDatabase.
 */
package app.data;

import android.content.Context;

import androidx.room.Room;

import com.ralrazo.viewmonthcalendar.calendr.db.DBApp;

/**
 * The screens' way to the database: AppDatabase.getInstance(context).getDatabase() gives the one
 * DBApp of the process, whichever AppDatabase object is asked.
 */
public class AppDatabase {
    public static AppDatabase instance;
    public static DBApp database;

    public AppDatabase(Context context) {
        // database is static, so the lock is on the class; getInstance holds the same lock, and
        // the nested locking works because Java locks are reentrant.
        synchronized (AppDatabase.class) {
            if (database == null) {
                database = Room.databaseBuilder(context.getApplicationContext(), DBApp.class, "calendar_db").build();
            }
        }
    }

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new AppDatabase(context);
        }
        return instance;
    }

    public DBApp getDatabase() {
        return database;
    }
}
