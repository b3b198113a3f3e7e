// Stand-in for the ad SDK's adsutil.LogConfig, called by app.di2
package adsutil;

public class LogConfig{public static int level;}
