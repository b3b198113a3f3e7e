/*
 * Runs a ScheduleTask on the background executor and returns the result object that was passed to
 * that task, so callers can wait on it.
 */
package app.di2;

import android.content.Context;

import client.ClientRegistry;
import concurrent.PendingResult;
import util.ContextChecks;

public final class BackgroundTaskRunner {
    public final PendingResult schedule(final Context context, int reason) {
        final SettableResult _abortFuture = new SettableResult();
        ClientRegistry.getInstance();
        // If the context check fails, no task is queued, but the result object is still returned.
        if (ContextChecks.isSupported(context)) {
            TaskExecutors.BACKGROUND.execute(new ScheduleTask(this, context, _abortFuture));
        }
        return _abortFuture;
    }
}
