// Stand-in for the ad SDK's future.ResultFuture, called by app.di2
package future;

public interface ResultFuture{}
