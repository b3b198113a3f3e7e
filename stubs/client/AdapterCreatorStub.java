// Stand-in for the ad SDK's client.AdapterCreatorStub, called by app.di2
package client;

public interface AdapterCreatorStub{
static AdapterCreator asInterface(android.os.IBinder b){return null;}
}
