// Stand-in for the Kotlin runtime's cast check (app/events/GeneratedSchema): fails on null like the original's non-null cast.
package runtime;

public final class Casts {
    public static void check(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
