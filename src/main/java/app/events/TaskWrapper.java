/*
 * Declares hooks that take a Runnable or Callable and return a wrapped one.
 */
package app.events;

import java.util.concurrent.Callable;

public interface TaskWrapper {
    Runnable wrapRunnable(Runnable runnable);
    Callable wrapCallable(Callable callable);
}
