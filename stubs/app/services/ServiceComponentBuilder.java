// Stand-in for the ad SDK's app.services.ServiceComponentBuilder, called by app.di2
package app.services;

public interface ServiceComponentBuilder{}
