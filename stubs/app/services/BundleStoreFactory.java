// Stand-in for the ad SDK's app.services.BundleStoreFactory, called by app.di2
package app.services;

public class BundleStoreFactory implements app.di2.BaseProvider{
public BundleStoreFactory(Object... a){}
public Object get(){return null;}
}
