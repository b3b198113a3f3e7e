/*
 * The day comes as a formatted label, not as a timestamp or date object.
 */
package listener;

/**
 * Told which time-slot row was tapped and for which day label ("EEE, dd MMM").
 */
public interface TimeSlotListener {
    void onSlotClicked(int position, String day);
}
