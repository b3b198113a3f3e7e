// Stand-in for the ad SDK's app.requests.RequestOptionFactory, called by app.di2
package app.requests;

public class RequestOptionFactory implements app.di2.BaseProvider{
public static <T> T create(Object... a){return null;}
public Object get(){return null;}
}
