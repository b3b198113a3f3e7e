/*
 * Caches a SignalSource's fetch result for a time-to-live instead of calling the delegate on every
 * fetch. When the synchronizedSignalCache flag is off, a missing or expired entry is simply
 * replaced. When it is on, the first entry is created under a lock, an optional scheduled task
 * renews the entry every ttl milliseconds, and an expired entry can be replaced while its stale
 * result is returned once more. cached holds the current entry, and refreshing records whether the
 * scheduled task has been started.
 */
package app.di2;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedValueSupplier implements SignalSource {
    public final AtomicReference cached = new AtomicReference<>();
    public final timing.Clock clock;
    public final SignalSource delegate;
    public final Executor executor;
    public final EventLoggerFactory flags;
    /**
     * Becomes TRUE when the scheduled refresh is registered. getAndSet limits registration to one
     * per instance, and once the flag is TRUE the inline expiry check in fetch is skipped.
     */
    public final AtomicReference refreshing;
    /**
     * Lifetime of each cached entry in the clock's terms, also used in milliseconds as both the
     * initial delay and the period of the scheduled refresh.
     */
    public final long ttl;

    public CachedValueSupplier(SignalSource delegate, long timeToLive, timing.Clock clock, Executor executor, EventLoggerFactory flags) {
        this.clock = clock;
        this.delegate = delegate;
        this.ttl = timeToLive;
        this.executor = executor;
        this.flags = flags;
        this.refreshing = new AtomicReference<>(Boolean.FALSE);
    }

    @Override
    public final int sourceId() {
        return this.delegate.sourceId();
    }

    @Override
    public final future.ResultFuture fetch() {
        CachedEntry item;
        if (!(Boolean) client.FlagRegistry.instance().get(Flags.synchronizedSignalCache)) {
            item = (CachedEntry) this.cached.get();
            // A missing or expired entry is replaced by a fresh delegate fetch wrapped with the
            // same ttl and clock.
            if (item == null || item.isExpired()) {
                item = new CachedEntry(this.delegate.fetch(), this.ttl, this.clock);
                this.cached.set(item);
            }
        } else {
            if ((Boolean) client.FlagRegistry.instance().get(Flags.scheduledSignalRefresh) && !(Boolean) this.refreshing.getAndSet(Boolean.TRUE)) {
                // Periodically replaces the cached entry on the executor
                SharedExecutors.scheduled.scheduleWithFixedDelay(() -> this.executor.execute(() -> {
                    CachedEntry refreshed = new CachedEntry(this.delegate.fetch(), this.ttl, this.clock);
                    this.cached.set(refreshed);
                }), this.ttl, this.ttl, TimeUnit.MILLISECONDS);
            }
            // The lock lets only one caller create the initial entry, and that caller returns the
            // new result without an expiry check.
            synchronized (this) {
                item = (CachedEntry) this.cached.get();
                if (item == null) {
                    CachedEntry newItem = new CachedEntry(this.delegate.fetch(), this.ttl, this.clock);
                    this.cached.set(newItem);
                    return newItem.value;
                }
            }
            // While the scheduled task runs, it alone renews the entry. Otherwise an expired entry
            // is replaced here; with serveExpiredSignal on, this caller still receives the old
            // result, optionally logged with the source id, and later callers get the new one.
            if (!(Boolean) this.refreshing.get() && item.isExpired()) {
                future.ResultFuture duplicate = item.value;
                item = new CachedEntry(this.delegate.fetch(), this.ttl, this.clock);
                this.cached.set(item);
                if ((Boolean) client.FlagRegistry.instance().get(Flags.serveExpiredSignal)) {
                    if ((Boolean) client.FlagRegistry.instance().get(Flags.logExpiredSignal)) {
                        LoggedEvent events = this.flags.newEvent();
                        events.put("action", "scs");
                        events.put("sid", String.valueOf(this.delegate.sourceId()));
                        events.log();
                    }
                    return duplicate;
                }
            }
        }
        return item.value;
    }
}
