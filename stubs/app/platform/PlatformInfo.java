// Stand-in for the ad SDK's app.platform.PlatformInfo, called by app.di2
package app.platform;

public interface PlatformInfo{}
