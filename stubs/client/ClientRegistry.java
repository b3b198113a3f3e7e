// Stand-in for the ad SDK's client.ClientRegistry, called by app.di2
package client;

public class ClientRegistry{public static void getInstance(Object... a){}}
