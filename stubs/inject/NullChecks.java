// Stand-in for the dependency-injection library's null check used by app/di's factories.
package inject;

public final class NullChecks {
    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
