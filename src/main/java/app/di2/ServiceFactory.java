/*
 * Builds a fresh AdService on each get() from four providers, read in the order config, settings,
 * context, environment.
 */
package app.di2;

import android.content.Context;

public final class ServiceFactory implements InstanceFactory {
    public final InstanceProvider configProvider;
    public final InstanceProvider settingsProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider environmentProvider;

    public ServiceFactory(InstanceProvider configProvider, InstanceProvider settingsProvider, InstanceProvider contextProvider, InstanceProvider environmentProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.environmentProvider = environmentProvider;
    }

    @Override
    public final Object get() {
        ServiceConfig config = (ServiceConfig) configProvider.get();
        // The settings and context providers are cast to their concrete types to reach typed
        // accessors, so any other provider kind passed to the constructor fails here with a
        // ClassCastException.
        ServiceSettings settings = ((ServiceSettingsProvider) settingsProvider).get();
        Context context = ((ContextProvider) contextProvider).context();
        commonutil.ServiceEnvironment environment = (commonutil.ServiceEnvironment) environmentProvider.get();
        return new AdService(config, settings, context, environment);
    }
}
