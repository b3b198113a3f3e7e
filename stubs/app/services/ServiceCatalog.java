// Stand-in for the ad SDK's app.services.ServiceCatalog, called by app.di2
package app.services;

public interface ServiceCatalog{}
