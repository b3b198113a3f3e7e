/*
 * Static helpers shared by the screens, plus label arrays that App fills from resources and
 * everyone else only reads. Holidays are fetched per chosen country and year on a background
 * thread, and the finished list is swapped into a volatile field in one step. The device calendar
 * is read through CalendarContract in two ways: a single event by id, and every occurrence in a
 * day range grouped under its start day. Geocoder lookups and the calendar queries turn a missing
 * service or a failure into null or an empty result.
 */
package com.ralrazo.viewmonthcalendar.calendr;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.location.Address;
import android.location.Geocoder;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Patterns;

import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import app.data.Event;
import date.CalendarDate;
import model.CalendarEvent;
import com.google.gson.Gson;
import com.ralrazo.viewmonthcalendar.calendr.model.HolidayModel;
import com.ralrazo.viewmonthcalendar.calendr.holidays.NationalHoliday;
import com.google.gson.reflect.TypeToken;

/**
 * Shared helpers and the label arrays that App loads from resources.
 */
public class Utility {
    /** Loaded by App.onCreate: event type names, short and long day names, short month names, event colour names, long month names. */
    public static String[] eventTypeNames;
    public static String[] dayNamesShort;
    public static String[] dayNamesLong;
    public static String[] monthNamesShort;
    public static String[] eventColorNames;
    public static String[] monthNamesLong;
    /** Loaded by App.onCreate: task repeat and reminder labels, task tag names. */
    public static String[] repeatOptions, reminderOptions, tagNames;
    /** Loaded by App.onCreate: meeting lengths, the last one custom. */
    public static String[] durationOptions;
    /** Loaded by App.onCreate: a goal's frequency labels (index Goal.repeat) and type labels (index Goal.type). */
    public static String[] durationText, goalText;

    /** The chosen countries' holidays as last loaded. */
    public static volatile List<HolidayModel> holidays = new java.util.ArrayList<>();

    /** Called by App at start: loads the chosen countries' holidays in the background. */
    public static void fetchHolidays(Context context) {
        // The returned list is dropped here, and callers read the holidays field instead, which
        // changes when the thread finishes.
        new Thread(() -> loadHolidays(context)).start();
    }

    /**
     * Asks the holiday service (the holidayServer setting, or the system property of that name) for
     * the holidays of each country chosen on the country screen, last year to next year; blocks, so
     * call it off the main thread. On a network error the holidays loaded before are kept.
     */
    public static List<HolidayModel> loadHolidays(Context context) {
        // The preference holds a JSON array of NationalHoliday, and an empty string means no
        // countries are chosen.
        String chosen = App.getInstance().getStringPref("selectedHolidayList");
        List<NationalHoliday> countries = chosen.isEmpty() ? null : new Gson().fromJson(chosen, new TypeToken<List<NationalHoliday>>() {
        }.getType());
        // A system property of that name takes precedence over the string resource.
        String server = System.getProperty("holidayServer", context.getString(R.string.holidayServer));
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        // Results go into a local list first, so one failed request discards the whole batch, not
        // just that country.
        List<HolidayModel> loaded = new java.util.ArrayList<>();
        try {
            // With no countries the loop does nothing, and holidays becomes the empty list, so
            // clearing the choice clears the holidays.
            for (NationalHoliday country : countries == null ? new java.util.ArrayList<NationalHoliday>() : countries) {
                // Each country costs three requests, one for each of the years Y-1, Y and Y+1, so
                // two countries make six.
                for (int y = year - 1; y <= year + 1; y++) {
                    // The calendar code is URI-encoded because it becomes a path segment.
                    java.net.URL url = new java.net.URL(server + "/holidays/" + android.net.Uri.encode(country.getCalenderCode()) + "/" + y);
                    // try-with-resources closes the stream even when Gson throws.
                    try (java.io.InputStream in = url.openStream()) {
                        List<HolidayModel> part = new Gson().fromJson(new String(in.readAllBytes(), "UTF-8"), new TypeToken<List<HolidayModel>>() {
                        }.getType());
                        loaded.addAll(part);
                    }
                }
            }
            holidays = loaded;
        } catch (java.io.IOException e) {
            // Offline: keep what was loaded before.
        }
        // After an IOException this is the previous list, which is empty on a first run.
        return holidays;
    }

    public static void hideKeyboard(Activity activity) {
        // With no focused view there is no window token to close from, so the call does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The time in millis as text in the given pattern and the context's locale. */
    public static String formatDate(Context context, String pattern, long millis) {
        // A new SimpleDateFormat is made on each call, and the first locale of the configuration
        // is used; format(Object) accepts the boxed long as a millis Number.
        return new SimpleDateFormat(pattern, context.getResources().getConfiguration().getLocales().get(0)).format(millis);
    }

    /** A context whose resources speak the app's chosen language (the default locale App sets). */
    public static Context createLocalizedContext(Context context) {
        // The configuration is copied so the caller's resources keep their own locale.
        android.content.res.Configuration config = new android.content.res.Configuration(context.getResources().getConfiguration());
        config.setLocale(java.util.Locale.getDefault());
        return context.createConfigurationContext(config);
    }

    /** formatDate in upper case, e.g. "09:30 AM". */
    public static String formatDateUpper(Context context, String pattern, long millis) {
        // toUpperCase uses the default locale, which is the app language App sets.
        return formatDate(context, pattern, millis).toUpperCase();
    }

    public static boolean isValidEmail(CharSequence text) {
        // Null or empty text is rejected before the pattern is tried.
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /** The day of the time in millis relative to today, e.g. "Today", "Tomorrow", "In 3 days". */
    public static String daysRelativeText(long millis) {
        // DAY_IN_MILLIS sets the resolution to whole days, and past times come out as text such as
        // "2 days ago".
        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
    }

    public static boolean isSameDay(java.util.Calendar one, java.util.Calendar other) {
        // Each calendar's fields are read in its own time zone, so two calendars in different
        // zones are compared on their local days.
        return one.get(java.util.Calendar.YEAR) == other.get(java.util.Calendar.YEAR)
                && one.get(java.util.Calendar.DAY_OF_YEAR) == other.get(java.util.Calendar.DAY_OF_YEAR);
    }

    /** The first address the geocoder knows at the point, or null (also with no geocoder on the device). */
    public static Address getAddressFromLatLng(Context context, LatLng latLng) {
        // Without a backend, every Geocoder call would throw or return nothing, so this returns
        // null up front.
        if (!Geocoder.isPresent()) return null;
        try {
            // Asking for at most one result is enough because only the first is used; any
            // exception, such as no network or an out-of-range coordinate, becomes null.
            List<Address> found = new Geocoder(context).getFromLocation(latLng.latitude, latLng.longitude, 1);
            return found == null || found.isEmpty() ? null : found.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /** The point of the first place the geocoder finds by the name, or null. */
    public static LatLng getLatLngFromName(Context context, String name) {
        if (!Geocoder.isPresent()) return null;
        try {
            // Same pattern as getAddressFromLatLng: one match at most, and any failure gives null.
            List<Address> found = new Geocoder(context).getFromLocationName(name, 1);
            return found == null || found.isEmpty() ? null : new LatLng(found.get(0).getLatitude(), found.get(0).getLongitude());
        } catch (Exception e) {
            return null;
        }
    }

    /** The device calendar's event with that id (CalendarContract), or null when there is none. */
    public static Event getEventById(Context context, String id) {
        String[] columns = {CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.ALL_DAY, CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND, CalendarContract.Events.RRULE, CalendarContract.Events.CALENDAR_ID,
                CalendarContract.Events.DISPLAY_COLOR, CalendarContract.Events.CALENDAR_DISPLAY_NAME, CalendarContract.Events.ACCOUNT_NAME};
        // The id is passed as a selection argument, not joined into the SQL.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, columns,
                CalendarContract.Events._ID + " = ?", new String[]{id}, null)) {
            // A null cursor or no matching row both give null, and try-with-resources skips close
            // on a null cursor.
            if (cursor == null || !cursor.moveToFirst()) return null;
            Event event = new Event();
            // The getters below read by position, so they must match the order of the columns
            // array. The calendar row id fills both id and eventId.
            event.setId(cursor.getLong(0));
            event.setEventId(cursor.getLong(0));
            event.setTitle(cursor.getString(1));
            event.setDescription(cursor.getString(2));
            event.setLocation(cursor.getString(3));
            event.setAllDay(cursor.getInt(4) != 0);
            event.setStartTime(cursor.getLong(5));
            event.setEndTime(cursor.getLong(6));
            event.setRepeat(cursor.getString(7));
            event.setCalendarId(cursor.getString(8));
            event.setColor(cursor.getInt(9));
            event.setCalendarName(cursor.getString(10));
            event.setAccountName(cursor.getString(11));
            // The type "event" marks a row read from the device calendar, apart from the
            // "event_db", task and reminder types used when adding events.
            event.setType("event");
            return event;
        }
    }

    /** The account that owns the device calendar with that id, or null. */
    public static String getCalendarAccountName(Context context, String calendarId) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars.ACCOUNT_NAME}, CalendarContract.Calendars._ID + " = ?", new String[]{calendarId}, null)) {
            // Only the first matching row is read.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The id that the occurrences of one goal series share. */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /** The day that holds the given time, in the device's time zone. */
    public static CalendarDate startOfDay(long millis) {
        return new CalendarDate(millis);
    }

    /**
     * The device calendar's events from the first day to the end of the last (CalendarContract), keyed
     * by start day; the items of a day are chained through next and their titles gathered in the
     * head's titles. Empty without calendar access.
     */
    public static HashMap<CalendarDate, CalendarEvent> readCalendarEvents(Context context, CalendarDate from, CalendarDate to) {
        HashMap<CalendarDate, CalendarEvent> map = new HashMap<>();
        String[] columns = {CalendarContract.Instances.EVENT_ID, CalendarContract.Instances.TITLE, CalendarContract.Instances.BEGIN,
                CalendarContract.Instances.END, CalendarContract.Instances.ALL_DAY, CalendarContract.Instances.DISPLAY_COLOR,
                CalendarContract.Instances.CALENDAR_DISPLAY_NAME};
        // Instances returns one row per occurrence, so a repeating event appears once for each day
        // it happens. The end bound is the day after "to", so events on the last day are included.
        try (Cursor cursor = CalendarContract.Instances.query(context.getContentResolver(), columns, from.toKey(), to.plusDays(1).toKey())) {
            while (cursor != null && cursor.moveToNext()) {
                CalendarEvent item = new CalendarEvent();
                item.eventId = cursor.getLong(0);
                item.id = String.valueOf(item.eventId);
                item.title = cursor.getString(1);
                // Every item starts with its own one-title array, but only the head's array grows
                // as later items join its day.
                item.titles = new String[]{item.title};
                item.startTime = cursor.getLong(2);
                item.endTime = cursor.getLong(3);
                // As the after-call month does for the app's events: over 24 hours is all-day, and the span counts
                // the calendar days touched up to the end, which the provider gives exclusive (midnight to midnight is one).
                item.allDay = cursor.getInt(4) != 0 || item.endTime - item.startTime > DateUtils.DAY_IN_MILLIS;
                // Example: 22:00 Monday to 02:00 Wednesday gives Monday to Wednesday, two days,
                // plus one, so 3. A zero-length event keeps its start through Math.max, so it
                // gives 1.
                item.daySpan = (int) startOfDay(item.startTime).daysUntil(startOfDay(Math.max(item.startTime, item.endTime - 1))) + 1;
                item.color = cursor.getInt(5);
                item.source = cursor.getString(6);
                // Each event is filed only under its start day, so a multi-day event is not a key
                // on its later days.
                CalendarEvent head = map.get(startOfDay(item.startTime));
                if (head == null) {
                    map.put(startOfDay(item.startTime), item);
                    continue;
                }
                // The array is copied one element larger for each item, so titles keep the cursor
                // order.
                head.titles = Arrays.copyOf(head.titles, head.titles.length + 1);
                head.titles[head.titles.length - 1] = item.title;
                CalendarEvent last = head;
                while (last.next != null) last = last.next;
                last.next = item;
            }
        } catch (SecurityException e) {
            // No calendar permission: no device events.
        }
        // The query throws SecurityException before any row is read, so without permission the map
        // comes back empty.
        return map;
    }
}
