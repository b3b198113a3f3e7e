// Stand-in for the ad SDK's client.AdapterCreator, called by app.di2
package client;

public interface AdapterCreator{}
