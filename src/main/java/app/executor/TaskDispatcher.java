/*
 * A one-method contract for handing a Runnable to an implementation.
 */
package app.executor;

// Runs work off the main thread for a TaskExecutor.
public interface TaskDispatcher {
    void execute(Runnable runnable);
}
