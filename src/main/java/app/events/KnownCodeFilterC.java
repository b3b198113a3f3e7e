package app.events;

import app.events.ga_2;
import app.events.w4_2;

/**
 * Accepts the codes for which
 * {@link w4_2.e_2#f(int)} finds a value.
 */
public final class KnownCodeFilterC implements ga_2 {
    public static final ga_2 INSTANCE = new KnownCodeFilterC();

    @Override
    public final boolean h(int index) {
        return w4_2.e_2.f(index) != null;
    }

}
