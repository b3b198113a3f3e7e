/*
 * Asynchronous transform that pushes a failure into a separate settable result, then lets its own
 * chain continue with an immediately completed null value.
 */
package app.di2;

import concurrent.AsyncResult;

public final class FailureHandler implements AsyncTransform {
    public final SettableAsyncResult handler;

    public FailureHandler(SettableAsyncResult handler) {
        this.handler = handler;
    }

    @Override
    public final AsyncResult apply(Object throwable) {
        // The argument must be a Throwable; any other object fails this cast.
        handler.setException((Throwable) throwable);
        return AsyncResults.immediate(null);
    }
}
