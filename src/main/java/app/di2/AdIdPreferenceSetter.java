/*
 * Writes a boolean preference into the signal parameters bundle under the key adid_p, as the
 * string "1" when enabled and "0" otherwise; onSuccess does nothing.
 */
package app.di2;

public final class AdIdPreferenceSetter implements RequestSignal {
    public final boolean enabled;

    public AdIdPreferenceSetter(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void onSuccess(Object target) {
    }

    @Override
    public final void apply(Object target) {
        ((SignalParams) target).bundle.putString("adid_p", true != this.enabled ? "0" : "1");
    }
}
