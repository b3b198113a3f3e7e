/*
 * Groups a request's item list with its monitor, cache and parameters in final fields.
 */
package app.di2;

import java.util.List;

public final class RequestBundle {
    public final ReadOnlyList items;
    public final RequestMonitor monitor;
    public final RequestCache cache;
    public final RequestParameters parameters;

    public RequestBundle(
            RequestContainer container,
            List items_,
            RequestMonitor monitor_,
            RequestCache cache_,
            RequestParameters parameters_) {

        // A null list becomes an empty read-only list, so items is never null.
        items = items_ != null
                ? ReadOnlyList.copyOf(items_)
                : ReadOnlyList.empty();

        monitor = monitor_;
        cache = cache_;
        parameters = parameters_;
    }
}
