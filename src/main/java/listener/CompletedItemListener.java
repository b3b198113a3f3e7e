/*
 * Single-method callback, so a lambda or method reference can implement it.
 */
package listener;

/**
 * Told which row of a completed checklist was unticked.
 */
public interface CompletedItemListener {
    void onItemUnchecked(int position);
}
