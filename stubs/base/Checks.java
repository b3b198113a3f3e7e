// Stand-in for the base library's null check (app/events/GServicesProvider).
package base;

public final class Checks {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }
}
