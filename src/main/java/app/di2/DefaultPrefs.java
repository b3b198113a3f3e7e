/*
 * Prefs source built on PrefsFactory.defaults(); the token constructor delegates to the
 * no-argument one.
 */
package app.di2;

public final class DefaultPrefs extends PrefsBase implements PrefsSource {

  public DefaultPrefs(BuilderToken token) {
    this();
  }

  public DefaultPrefs() {
    super(PrefsFactory.defaults());
  }
}
