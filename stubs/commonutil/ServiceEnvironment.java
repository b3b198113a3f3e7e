// Stand-in for the ad SDK's commonutil.ServiceEnvironment, called by app.di2
package commonutil;

public interface ServiceEnvironment{}
