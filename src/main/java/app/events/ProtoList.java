package app.events;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList<E> extends List<E>, RandomAccess {
    /** Makes this list immutable. */
    void makeImmutable();

    /** Returns whether this list can be modified. */
    boolean isMutable();

    /** Returns a mutable copy of this list with the given capacity. */
    ProtoList<E> mutableCopyWithCapacity(int size);
}
