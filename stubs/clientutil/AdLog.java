// Stand-in for the ad SDK's clientutil.AdLog, called by app.di2
package clientutil;

public class AdLog{public static <T> T logWarning(Object... a){return null;}}
