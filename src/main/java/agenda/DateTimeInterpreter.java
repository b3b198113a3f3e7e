/*
 * Three formatting callbacks: two take a Calendar day, and interpretTime takes an hour number.
 */
package agenda;

import java.util.Calendar;

/**
 * Gives the week view its day names, day numbers and hour labels.
 */
public interface DateTimeInterpreter {
    String interpretDay(Calendar date);

    String interpretDate(Calendar date);

    String interpretTime(int hour);
}
