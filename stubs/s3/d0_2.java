package s3;

import java.util.concurrent.Executor;

import app.executor.TaskDispatcher;

// Stand-in for the coroutine library's executor-backed dispatcher (obfuscated name): runs each task on its executor.
public class d0_2 implements TaskDispatcher {
    public final Executor executor;

    public d0_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
