// Stand-in for the ad SDK's clientutil.AdLog, called by app.di2
package clientutil;

public class AdLog{public static void logWarning(Object... a){}}
