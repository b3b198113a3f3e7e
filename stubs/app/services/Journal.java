// Stand-in for the ad SDK's app.services.Journal, called by app.di2
package app.services;

public interface Journal{}
