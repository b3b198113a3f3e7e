/*
 * Creates a fresh UnaryService on every get call from the UnarySource supplied by its single
 * injected provider.
 */
package app.di2;

public final class UnaryFactory implements ProviderFactory {
    public final Provider sourceProvider;

    public UnaryFactory(Provider source) {
        this.sourceProvider = source;
    }

    @Override
    public final Object get() {
        UnarySource source = (UnarySource) sourceProvider.get();
        return new UnaryService(source);
    }
}
