// Stand-in for the ad SDK's timing.Clock, called by app.di2
package timing;

public interface Clock{}
