// Stand-in for the ad SDK's api.Connection, called by app.di2
package api;

public class Connection{
public static interface Callbacks{}
public static interface FailureListener{}
}
