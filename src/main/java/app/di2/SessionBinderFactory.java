/*
 * Factory whose get builds a SessionBinder from sessionSource's SessionData and a Handles.create()
 * result on every call.
 */
package app.di2;

public final class SessionBinderFactory implements DependencyFactory {
  public final DependencyProvider sessionSource;

  public SessionBinderFactory(DependencyProvider sessionSource, DependencyProvider cacheStore) {
    this.sessionSource = sessionSource;
  }

  @Override
  public final Object get() {
    return new SessionBinder(
      (SessionData) sessionSource.get(), Handles.create());
  }
}
