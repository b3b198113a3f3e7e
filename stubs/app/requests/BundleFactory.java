// Stand-in for the ad SDK's app.requests.BundleFactory, called by app.di2
package app.requests;

public class BundleFactory implements app.di2.BaseProvider{
public static <T> T create(Object... a){return null;}
public Object get(){return null;}
}
