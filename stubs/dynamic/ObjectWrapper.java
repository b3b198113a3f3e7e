// Stand-in for the ad SDK's dynamic.ObjectWrapper, called by app.di2
package dynamic;

public interface ObjectWrapper{}
