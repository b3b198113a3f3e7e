// Stand-in for the ad SDK's client.FlagRegistry, called by app.di2
package client;

public interface FlagRegistry{
default <T> T get(Object... a){return null;}
static FlagRegistry instance(){return null;}
}
