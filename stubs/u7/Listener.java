// Stand-in for the ad SDK's u7.Listener, called by app.di2
package u7;

public interface Listener{}
