/*
 * Holds a Config as a ConfigEntry; the constructor ignores its context argument.
 */
package app.di2;

public final class ConfigHolder implements ConfigEntry
{

public final Config config;

public ConfigHolder(Config config, ConfigContext context) { this.config = config; }
}
