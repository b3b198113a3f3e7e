// Stand-in for the ad SDK's app.common.ServiceOptions, called by app.di2
package app.common;

public interface ServiceOptions{}
