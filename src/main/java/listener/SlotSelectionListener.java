/*
 * The time arrives boxed, so unboxing it in an implementation fails if it is null.
 */
package listener;

/**
 * Told which picked time (epoch milliseconds) was removed from the list.
 */
public interface SlotSelectionListener {
    void onTimestampRemoved(Long time);
}
