/*
 * Builds a SessionRunner from the SessionParams that source yields, paired with a background
 * dispatcher; the constructor discards its second argument.
 */
package app.di2;

public final class SessionProvider implements ProviderFactory
{

public final Provider source;

public SessionProvider(Provider source, Provider ignored) { this.source = source; }

@Override
public final Object get() { var   session =  (SessionParams) source.get(); var   executor = BackgroundDispatcherFactory.provideDispatcher(); return new SessionRunner(session, executor); }
}
