/*
 * Builds a new ContextualService on each get call from the context, the client info and the
 * scheduled executor supplied by its providers, plus the shared background executor. The context
 * provider must be a ContextProvider, because get casts it and calls getContext rather than get.
 * The fourth provider is not stored.
 */
package app.di2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ContextualServiceProvider implements ProviderFactory {
    public final ValueProvider contextProvider;
    public final ValueProvider handlerProvider;
    public final ValueProvider executorProvider;

    public ContextualServiceProvider(ValueProvider contextProvider, ValueProvider handlerProvider, ValueProvider executorProvider, ValueProvider extraProvider) {
        this.contextProvider = contextProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) this.contextProvider).getContext();
        return new ContextualService(context, (ClientInfo) this.handlerProvider.get(), (ScheduledExecutorService) this.executorProvider.get(), AdExecutors.background());
    }
}
