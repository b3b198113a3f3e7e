/*
 * Exposes measurement.fix_high_memory.prune_ees_config through ee_2.a(), reading the flag built in
 * the static block with false as its second argument.
 */
package app.events;

import app.events.a8_2;
import app.events.ee_2;
import app.events.r7_2;
import app.events.s7_2;

public final class PruneEesFlag implements ee_2 {

    public static final r7_2 flag;

    @Override
    public final boolean a() {
        return (Boolean) flag.e();
    }

    static {
        a8_2 flagBuilder = new a8_2(s7_2.a("com.google.android.gms.measurement")).f().e();
        // The id entry's return value is not kept.
        flagBuilder.b("measurement.id.prune_ees_config", 0L);
        flag = flagBuilder.d("measurement.fix_high_memory.prune_ees_config", false);
    }

}
