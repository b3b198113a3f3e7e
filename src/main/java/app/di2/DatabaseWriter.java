/*
 * Opens the writable database on the executor and, once that asynchronous result completes, hands
 * it to a DatabaseWriteCallback built from this writer and the task config.
 */
package app.di2;

import java.util.concurrent.Callable;

import concurrent.AsyncResult;

public final class DatabaseWriter {
    public final AdDatabaseHelper database;
    public final TaskExecutor executor;

    public DatabaseWriter(AdDatabaseHelper database, TaskExecutor executor) {
        this.database = database;
        this.executor = executor;
    }

    public final void loadData(DatabaseTask config) {
        Callable callable = database::getWritableDatabase;
        AsyncResult future = executor.submit(callable);
        AsyncResults.addCallback(future, new DatabaseWriteCallback(this, config), executor);
    }
}
