/*
 * Walks a g_2 from position 0, using y() as the bound and v(index) to fetch each element.
 */
package app.events;

import app.events.g_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {
    public final g_2 list;
    public int index;

    public IndexedIterator(g_2 list) {
        this.list = list;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return index < list.y();
    }

    @Override
    public final Object next() {
        // y() is read again on every call, so the bound follows the list's current size rather
        // than its size at construction.
        if (index >= list.y()) {
            throw new NoSuchElementException("Out of bounds index: " + index);
        } else {
            return list.v(index++);
        }
    }
}
