// Stand-in for the ad SDK's adsinternal.AdServices, called by app.di2
package adsinternal;

public class AdServices{
public static <T> T viewTreeHelper(Object... a){return null;}
}
