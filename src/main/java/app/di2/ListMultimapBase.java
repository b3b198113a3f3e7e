/*
 * Backs a multimap with a map whose value collections are lists. Collections handed out are
 * wrapped as unmodifiable lists, and per-key views come from wrapListView; both casts require the
 * stored values to be Lists.
 */
package app.di2;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class ListMultimapBase extends MapBackedMultimap implements ListMultimapView {
    public ListMultimapBase(Map map) {
        super(map);
    }

    @Override
    public final Collection wrapCollection(Collection component) {
        return Collections.unmodifiableList((List) component);
    }

    @Override
    public final Collection wrapList(Object key, Collection values) {
        return wrapListView(key, (List) values, null);
    }
}
