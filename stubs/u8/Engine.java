// Stand-in for the ad SDK's u8.Engine, called by app.di2
package u8;

public interface Engine{}
