// Stand-in for the ad SDK's app.data.DbHelper, called by app.di2
package app.data;

public interface DbHelper{}
