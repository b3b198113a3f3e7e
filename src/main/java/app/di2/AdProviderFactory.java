/*
 * Builds a new AdProvider on each get call from the AdConfig supplied by the stored provider, plus
 * the shared background executor; the module and the second provider are not kept.
 */
package app.di2;

public final class AdProviderFactory implements ProviderFactory {
    public final ValueProvider provider;

    public AdProviderFactory(AdModule module, ValueProvider provider, ValueProvider extraProvider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdConfig config = (AdConfig) this.provider.get();
        return new AdProvider(config, AdExecutors.background());
    }
}
