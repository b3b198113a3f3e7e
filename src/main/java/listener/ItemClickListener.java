/*
 * One-method interface; implement it with a lambda that takes the row position.
 */
package listener;

/**
 * Told which row of a list was tapped.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
