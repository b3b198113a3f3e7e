// Stand-in for the ad SDK's app.services.PubsubFactory, called by app.di2
package app.services;

public class PubsubFactory implements app.di2.BaseProvider{
public PubsubFactory(Object... a){}
public Object get(){return null;}
}
