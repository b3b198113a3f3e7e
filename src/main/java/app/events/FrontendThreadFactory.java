/*
 * Creates threads through the Executors default thread factory and names each one
 * ScionFrontendApi.
 */
package app.events;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class FrontendThreadFactory implements ThreadFactory {
    public ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public FrontendThreadFactory(AdUnitHost adUnitHost) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The default factory sets the thread group, normal priority and non-daemon status; only
        // the name is changed here.
        Thread newThread = this.defaultFactory.newThread(runnable);
        newThread.setName("ScionFrontendApi");
        return newThread;
    }
}
