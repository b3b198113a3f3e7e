/*
 * Handles repeated-field lists stored at a raw field offset inside message objects. It reads them
 * through UnsafeUtil, makes them immutable, and merges one object's list into another's.
 */
package app.events;

public final class ListSchema implements SchemaMerger {
    public static ProtoList getList(Object obj, long j) {
        return (ProtoList) UnsafeUtil.getObject(obj, j);
    }

    @Override
    public final void makeImmutable(Object obj, long j) {
        getList(obj, j).makeImmutable();
    }

    @Override
    public final void mergeList(Object obj, Object obj2, long j) {
        ProtoList list = getList(obj, j);
        ProtoList list2 = getList(obj2, j);
        int size = list.size();
        int size2 = list2.size();
        // Example: a target of 2 items and a source of 3 give 5 items. A non-mutable target is
        // first copied with capacity 5.
        if (size > 0 && size2 > 0) {
            if (!list.isMutable()) {
                list = list.mutableCopyWithCapacity(size2 + size);
            }
            list.addAll(list2);
        }
        // If the target is empty, the source list object itself is stored in the target. If the
        // source is empty, the target keeps its own list.
        if (size > 0) {
            list2 = list;
        }
        UnsafeUtil.putObject(obj, j, list2);
    }
}
