/*
 * Iterates a BackingArray by index, yielding for each position a new ArrayElement bound to the
 * array and that index rather than a stored value.
 */
package app.di2;

public final class ArrayViewAdapter extends IndexedIteratorBase {
    public final BackingArray delegate;

    public ArrayViewAdapter(BackingArray source) {
        super(source, null);
        this.delegate = source;
    }

    @Override
    public final Object getItem(int i) {
        return new ArrayElement(this.delegate, i);
    }
}
