package app.events;

import app.events.a6_2;
import app.events.ga_2;

/**
 * Accepts the codes for which
 * {@link a6_2.d_2#f(int)} finds a value.
 */
public final class KnownCodeFilterB implements ga_2 {
    public static final ga_2 INSTANCE = new KnownCodeFilterB();
    /**
     * Returns true if this constant is known.
     *
     * @param number constant
     * @return true if the constant is known, false otherwise
     */
    @Override
    public final boolean h(int number) {
        return a6_2.d_2.f(number) != null;
    }

}
