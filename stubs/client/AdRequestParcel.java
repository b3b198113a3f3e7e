// Stand-in for the ad SDK's client.AdRequestParcel, called by app.di2
package client;

public interface AdRequestParcel{}
