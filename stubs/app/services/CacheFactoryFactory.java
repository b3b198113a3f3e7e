// Stand-in for the ad SDK's app.services.CacheFactoryFactory, called by app.di2
package app.services;

public class CacheFactoryFactory implements app.di2.BaseProvider{
public CacheFactoryFactory(Object... a){}
public Object get(){return null;}
}
