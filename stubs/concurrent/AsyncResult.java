// Stand-in for the ad SDK's concurrent.AsyncResult, called by app.di2
package concurrent;

public interface AsyncResult{}
