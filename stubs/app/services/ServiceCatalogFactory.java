// Stand-in for the ad SDK's app.services.ServiceCatalogFactory, called by app.di2
package app.services;

public class ServiceCatalogFactory implements app.di2.BaseProvider{
public ServiceCatalogFactory(Object... a){}
public Object get(){return null;}
}
