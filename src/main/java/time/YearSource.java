/*
 * Reads a fresh Calendar in the default time zone on every call, so the year is never cached.
 */
package time;

import java.util.Calendar;

/**
 * The current year, for labels that leave it out.
 */
public class YearSource {
    public int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
