// Stand-in for the ad SDK's adsclient.ClientServices, called by app.di2
package adsclient;

public class ClientServices{public static void displayHelper(Object... a){}}
