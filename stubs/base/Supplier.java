// Stand-in for the base library's Supplier (app/events/FeatureFlagHolder).
package base;

public interface Supplier<T> {
    T get();
}
