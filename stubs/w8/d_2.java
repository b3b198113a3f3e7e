// Stand-in for Play services' object wrapper under its shrunk name (app/events/UserPropertySetTask wraps a value to send).
package w8;

public final class d_2 {
    public final Object value;

    d_2(Object value) {
        this.value = value;
    }

    public static d_2 q2(Object value) {
        return new d_2(value);
    }
}
