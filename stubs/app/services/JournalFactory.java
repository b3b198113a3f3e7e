// Stand-in for the ad SDK's app.services.JournalFactory, called by app.di2
package app.services;

public class JournalFactory implements app.di2.BaseProvider{
public JournalFactory(Object... a){}
public Object get(){return null;}
}
