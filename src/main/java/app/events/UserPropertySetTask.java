package app.events;

import app.events.h3_2;
import app.events.o2_2;

public final class UserPropertySetTask extends h3_2.a_2 {

    /**
     * The name to set
     */
    public final String name;

    /**
     * The origin to set
     */
    public final String origin;

    /**
     * The value to set
     */
    public final Object value;

    /**
     * The persist switch
     */
    public final boolean persist;

    /**
     * The owner
     */
    public final h3_2 outer;

    /**
     * Constructor.
     */
    public UserPropertySetTask(h3_2 outer, String name, String origin, Object value, boolean persist) {
        outer.super();
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.persist = persist;
        this.outer = outer;
    }

    @Override
    public final void a() {
        ((o2_2) q8.n_2
            .l(h3_2.e(outer)))
            .setUserProperty(name, origin, w8.d_2.q2(value), persist, s);
    }

}
