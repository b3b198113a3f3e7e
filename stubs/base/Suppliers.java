// Stand-in for the base library's Suppliers.memoize (app/events/FeatureFlagHolder): asks once and keeps the value.
package base;

public final class Suppliers {
    public static <T> Supplier<T> memoize(final Supplier<T> supplier) {
        return new Supplier<T>() {
            T value;

            public synchronized T get() {
                // A null result is fetched again on the next call here, while Guava's memoize
                // keeps even a null.
                if (value == null) value = supplier.get();
                return value;
            }
        };
    }
}
