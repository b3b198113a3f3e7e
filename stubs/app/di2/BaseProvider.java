// Stand-in for the ad SDK's provider type that the graph's factories in other packages implement
package app.di2;

public interface BaseProvider { Object get(); }
