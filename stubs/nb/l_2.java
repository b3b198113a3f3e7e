// Stand-in for the SDK's supplier helpers under their shrunk names (app/events): both hand out a supplier that asks once and keeps the value.
package nb;

public final class l_2 {
    public static k_2 a(k_2 supplier) {
        return b(supplier);
    }

    public static k_2 b(final k_2 supplier) {
        return new k_2() {
            Object value;
            boolean done;

            public synchronized Object get() {
                if (!done) {
                    value = supplier.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
