/*
 * Provides a dispatcher, a coroutine-style scope and a main-thread executor. execute2 runs a task
 * through the dispatcher.
 */
package app.executor;

import java.util.concurrent.Executor;

import ue.f0_2;

public interface TaskExecutor {
    public default void execute2(final Runnable runnable) {
        getDispatcher().execute(runnable);
    }

    public abstract f0_2 getScope();

    public abstract Executor getMainExecutor();

    public abstract TaskDispatcher getDispatcher();
}
