// Stand-in for the ad SDK's app.data.DbHelperFactory, called by app.di2
package app.data;

public class DbHelperFactory implements app.di2.BaseProvider{
public DbHelperFactory(Object... a){}
public Object get(){return null;}
}
