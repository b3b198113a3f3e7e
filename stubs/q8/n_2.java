// Stand-in for Play services' Preconditions.checkNotNull under its shrunk name (app/events' activity tasks).
package q8;

public final class n_2 {
    public static <T> T l(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
