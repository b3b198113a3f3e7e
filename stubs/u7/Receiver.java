// Stand-in for the ad SDK's u7.Receiver, called by app.di2
package u7;

public interface Receiver{default <T> T attachListener(Object... a){return null;}}
