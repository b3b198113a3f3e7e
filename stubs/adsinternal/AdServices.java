// Stand-in for the ad SDK's adsinternal.AdServices, called by app.di2
package adsinternal;

public class AdServices{public static void viewTreeHelper(Object... a){}}
