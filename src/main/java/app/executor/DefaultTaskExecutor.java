package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import s3.d0_2;

import ue.f0_2;
import ue.j1_2;

/**
 * This implementation of {@link TaskExecutor} combines a dispatcher, created
 * from an existing {@link Executor}, and the {@link Handler} of the main thread.
 */
public class DefaultTaskExecutor implements TaskExecutor {

    public final d0_2 mDispatcher;

    public final f0_2 mScope;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posts each command to the main looper, so commands run on the main thread in posting order.
     */
    public final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    };

    /**
     * The executor passed in backs both the dispatcher and the scope.
     */
    public DefaultTaskExecutor(Executor executor) {
        mDispatcher = new d0_2(executor);

        // The scope is built from the dispatcher, so work launched in it runs on the given
        // executor.
        mScope = j1_2.b(mDispatcher);
    }

    @Override
    public f0_2 getScope() {
        return mScope;
    }

    @Override
    public Executor getMainExecutor() {
        return mainExecutor;
    }

    @Override
    public d0_2 getDispatcher() {
        return mDispatcher;
    }
}
