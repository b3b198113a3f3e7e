// Stand-in for the ad SDK's app.services.TickSourceFactory, called by app.di2
package app.services;

public class TickSourceFactory implements app.di2.BaseProvider{
public TickSourceFactory(Object... a){}
public Object get(){return null;}
}
