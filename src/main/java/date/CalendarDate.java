/*
 * Wraps a java.time LocalDate so callers get day arithmetic, comparison, epoch-millisecond keys
 * and locale formatting in one type. Every arithmetic method returns a new instance, and equals
 * and hashCode come from the wrapped date, so two instances for the same day can stand in for each
 * other as map keys. The millisecond constructor and toKey both use the device's current time
 * zone, so new CalendarDate(d.toKey()) gives back d as long as the zone has not changed in
 * between.
 */
package date;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * One calendar day (year, one-based month, day of month) in the device's time zone; immutable, so
 * it can key the day-to-events maps.
 */
public class CalendarDate {
    /**
     * Never reassigned, and LocalDate is itself immutable, which is what keeps this class
     * immutable.
     */
    public final LocalDate date;

    /** Today. */
    public CalendarDate() {
        this(LocalDate.now());
    }

    public static CalendarDate now() {
        return new CalendarDate();
    }

    public CalendarDate(int year, int month, int day) {
        // LocalDate.of throws DateTimeException for an impossible day, such as month 13 or
        // February 30.
        this(LocalDate.of(year, month, day));
    }

    /** The day that holds the given instant. */
    public CalendarDate(long millis) {
        this(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate());
    }

    public CalendarDate(CalendarDate other) {
        this(other.date);
    }

    public CalendarDate(LocalDate date) {
        this.date = date;
    }

    public int getYear() {
        return date.getYear();
    }

    public int getMonth() {
        return date.getMonthValue();
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    public int getDayOfMonth() {
        return date.getDayOfMonth();
    }

    public CalendarDate plusDays(long days) {
        return new CalendarDate(date.plusDays(days));
    }

    public CalendarDate minusDays(long days) {
        return new CalendarDate(date.minusDays(days));
    }

    public CalendarDate plusMonths(long months) {
        // A day past the end of the target month is clamped, so January 31 plus one month is the
        // last day of February.
        return new CalendarDate(date.plusMonths(months));
    }

    public CalendarDate minusYears(long years) {
        return new CalendarDate(date.minusYears(years));
    }

    public boolean isEqual(CalendarDate other) {
        return date.isEqual(other.date);
    }

    public boolean isBefore(CalendarDate other) {
        return date.isBefore(other.date);
    }

    /** Days from this date to other (negative when other is earlier). */
    public long daysUntil(CalendarDate other) {
        // Counts whole days through epoch days: from the 1st to the 10th of a month gives 9, and
        // the other way round gives -9.
        return other.date.toEpochDay() - date.toEpochDay();
    }

    /** Start of this day in the device's time zone, in milliseconds. */
    public long toKey() {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public String format(String pattern) {
        // "Y" in the callers' patterns means the calendar year here, not java.time's week-based year.
        return date.format(DateTimeFormatter.ofPattern(pattern.replace('Y', 'y'), Locale.getDefault()));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDate && ((CalendarDate) o).date.equals(date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return date.toString();
    }
}
