// Stand-in for the ad SDK's servicebase.ServiceClient, called by app.di2
package servicebase;

public class ServiceClient{
public ServiceClient(Object... a){}
public android.os.IInterface asInterface(android.os.IBinder iBinder){return null;}
public String getInterfaceName(){return null;}
public int getMinVersion(){return 0;}
public String getServiceAction(){return null;}
public android.os.IInterface getServiceInterface(){return null;}
}
