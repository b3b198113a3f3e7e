/*
 * Pairs a Track with an index. The shared comparator orders items by their track's index field,
 * not by the item's own index field.
 */
package app.di2;

import java.util.Comparator;

public final class OrderedItem {
    public static final Comparator ORDER_BY_INDEX = (Comparator<OrderedItem>) (first, second) -> Integer.compare(first.track.index, second.track.index);
    public final int index;
    public final Track track;

    public OrderedItem(Track track, int index, OrderedItemToken token) {
        this.track = track;
        this.index = index;
    }

    public static int getIndex(OrderedItem item) {
        return item.index;
    }

    public static Track getTrack(OrderedItem item) {
        return item.track;
    }

    public static Comparator indexOrder() {
        return ORDER_BY_INDEX;
    }
}
