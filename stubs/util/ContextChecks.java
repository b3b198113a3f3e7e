// Stand-in for the ad SDK's util.ContextChecks, called by app.di2
package util;

public class ContextChecks{
public static boolean isSupported(android.content.Context context){return false;}
}
