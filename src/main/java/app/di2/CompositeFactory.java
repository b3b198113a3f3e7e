/*
 * Builds a new CompositeService on each get call by pulling a source, a set and service options
 * from three injected providers in that order.
 */
package app.di2;

import app.common.ServiceOptions;
import java.util.Set;

public final class CompositeFactory implements ProviderFactory {
    public final Provider sourceProvider;
    public final Provider setProvider;
    public final Provider optionsProvider;

    public CompositeFactory(Provider source, Provider set, Provider options) {
        this.sourceProvider = source;
        this.setProvider = set;
        this.optionsProvider = options;
    }

    @Override
    public final Object get() {
        CompositeSource source = (CompositeSource) sourceProvider.get();
        // Unlike the other two providers, this one is cast to SetProvider so its typed get returns
        // a Set without a separate cast.
        Set set = ((SetProvider) setProvider).get();
        ServiceOptions options = (ServiceOptions) optionsProvider.get();
        return new CompositeService(source, set, options);
    }
}
