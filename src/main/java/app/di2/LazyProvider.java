/*
 * Each get() resolves a listener from the wrapped provider and returns a new wrapper pairing it
 * with the shared default executor.
 */
package app.di2;

public final class LazyProvider implements InstanceFactory {
    public final InstanceProvider provider;

    public LazyProvider(ListenerModule module, InstanceProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdEventListener listener = (AdEventListener) provider.get();
        return new ListenerWithExecutor(listener, AdExecutors.defaultExecutor);
    }
}
