// Stand-in for the dependency-injection library's provider type (app/di's factories implement it).
package inject;

public interface ObjectFactory {
    Object get();
}
