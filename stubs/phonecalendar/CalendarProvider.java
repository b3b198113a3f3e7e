package phonecalendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the phone's calendar provider (CalendarContract, authority com.android.calendar), a host this
 * machine lacks: calendars, events and reminders in its own in-memory SQLite database. It answers what the app
 * asks (events by id, the instances between two times, where an event is its one occurrence, a calendar's
 * account, deletes of events and reminders) and takes the inserts the phone's own calendar makes. Reading needs
 * READ_CALENDAR and deleting WRITE_CALENDAR, as on a phone. The host registers it (Robolectric.buildContentProvider).
 */
public class CalendarProvider extends ContentProvider {
    public SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, account_name TEXT, calendar_displayName TEXT, calendar_color INTEGER, visible INTEGER DEFAULT 1)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, calendar_id INTEGER, title TEXT, description TEXT, eventLocation TEXT, allDay INTEGER DEFAULT 0, dtstart INTEGER, dtend INTEGER, rrule TEXT, eventColor INTEGER)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, event_id INTEGER, minutes INTEGER)");
        // An event as it is read: with its calendar's name, account, visibility and colour.
        db.execSQL("CREATE VIEW events_view AS SELECT events.*, account_name, calendar_displayName, visible, COALESCE(eventColor, calendar_color) AS displayColor"
                + " FROM events JOIN calendars ON calendar_id = calendars._id");
        // Here an instance's _id is its event's own id; on a phone each instance row has an _id of
        // its own beside event_id.
        db.execSQL("CREATE VIEW instances AS SELECT _id, _id AS event_id, title, dtstart AS \"begin\", dtend AS \"end\", allDay, displayColor, calendar_displayName, visible FROM events_view");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        getContext().enforceCallingOrSelfPermission("android.permission.READ_CALENDAR", "reading the calendar");
        List<String> path = uri.getPathSegments();
        if (path.get(0).equals("instances")) {
            // instances/when/{begin}/{end}: the occurrences that overlap the span.
            return db.query("instances", projection, where("\"begin\" < ? AND \"end\" > ?", selection), args(selectionArgs, path.get(3), path.get(2)), null, null, sortOrder);
        }
        String table = path.get(0).equals("events") ? "events_view" : path.get(0);
        return path.size() > 1 ? db.query(table, projection, where("_id = ?", selection), args(selectionArgs, path.get(1)), null, null, sortOrder)
                : db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // No WRITE_CALENDAR check and no check of the values here; the phone's provider needs that
        // permission for inserts and rejects an event without fields such as dtstart.
        return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(0), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        getContext().enforceCallingOrSelfPermission("android.permission.WRITE_CALENDAR", "writing the calendar");
        List<String> path = uri.getPathSegments();
        return path.size() > 1 ? db.delete(path.get(0), where("_id = ?", selection), args(selectionArgs, path.get(1)))
                : db.delete(path.get(0), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("the app does not update the phone's calendar");
    }

    @Override
    public String getType(Uri uri) {
        // Null for every uri, where the phone's provider names a MIME type for each of its tables.
        return null;
    }

    private static String where(String own, String selection) {
        return selection == null ? own : own + " AND (" + selection + ")";
    }

    /** The uri's values first, then the caller's selection arguments. */
    private static String[] args(String[] selectionArgs, String... own) {
        List<String> all = new ArrayList<>(Arrays.asList(own));
        if (selectionArgs != null) all.addAll(Arrays.asList(selectionArgs));
        return all.toArray(new String[0]);
    }
}
