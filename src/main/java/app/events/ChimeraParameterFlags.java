/*
 * Exposes the measurement.chimera.parameter.service flag through fd_2: a() always returns true and
 * b() reads the flag built in the static block.
 */
package app.events;

import app.events.a8_2;
import app.events.fd_2;
import app.events.r7_2;
import app.events.s7_2;

public final class ChimeraParameterFlags implements fd_2 {

    public static final r7_2 parameterService;

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final boolean b() {
        return ((Boolean) parameterService.e()).booleanValue();
    }

    static {
        a8_2 flagBuilder = new a8_2(s7_2.a("com.google.android.gms.measurement")).f().e();
        parameterService = flagBuilder.d(
                "measurement.chimera.parameter.service",
                false);
        // Registers the matching id entry with 0L; its return value is not kept.
        flagBuilder.b("measurement.id.chimera_parameter_service", 0L);
    }

}
