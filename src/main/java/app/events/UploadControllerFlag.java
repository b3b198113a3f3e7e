/*
 * Exposes measurement.upload_controller.wait_initialization through je_2.a(), reading the flag
 * built in the static block with false as its second argument.
 */
package app.events;

import app.events.a8_2;
import app.events.je_2;
import app.events.r7_2;
import app.events.s7_2;

public final class UploadControllerFlag implements je_2 {

    public static final r7_2 waitForInitialization;

    @Override
    public final boolean a() {
        return (Boolean) waitForInitialization.e();
    }

    static {
        a8_2 flagBuilder = new a8_2(s7_2.a("com.google.android.gms.measurement")).f().e();
        // Registers the matching id entry with 0L; its return value is not kept.
        flagBuilder.b("measurement.id.upload_controller_wait_initialization", 0L);
        waitForInitialization = flagBuilder.d(
                "measurement.upload_controller.wait_initialization",
                false);
    }

}
