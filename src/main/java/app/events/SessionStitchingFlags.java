/*
 * Implements SessionStitchingFlagSource: alwaysEnabled() always returns true and
 * isSessionStitchingEnabled() reads measurement.session_stitching_token_enabled, built with false
 * as its second argument.
 */
package app.events;

import app.events.a8_2;
import app.events.r7_2;
import app.events.s7_2;

public final class SessionStitchingFlags implements SessionStitchingFlagSource {

    public static final r7_2 sessionStitchingEnabled;

    @Override
    public final boolean alwaysEnabled() {
        return true;
    }

    @Override
    public final boolean isSessionStitchingEnabled() {
        return (Boolean) sessionStitchingEnabled.e();
    }

    static {
        a8_2 builder = new a8_2(s7_2.a("com.google.android.gms.measurement")).f().e();
        // This client.dev flag is built with true, but nothing here reads it.
        builder.d("measurement.collection.enable_session_stitching_token.client.dev", true);
        sessionStitchingEnabled = builder.d("measurement.session_stitching_token_enabled", false);
        // Registered only; the returned flag is not kept
        builder.d("measurement.link_sst_to_sid", true);
    }

}
