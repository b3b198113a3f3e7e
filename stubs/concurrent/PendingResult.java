// Stand-in for the ad SDK's concurrent.PendingResult, called by app.di2
package concurrent;

public interface PendingResult{}
