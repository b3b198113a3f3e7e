/*
 * Registers consent state flags in the measurement package. It exposes the storage consent support
 * version flag, whose registered default is 203600, as a long.
 */
package app.events;

public final class ConsentVersionFlags implements ConsentFlagSource {
    public static final FlagValue consentVersionFlag;

    static {
        FlagBuilder flagBuilderFromPackage = new FlagBuilder(FlagFactory.fromPackage("com.google.android.gms.measurement")).configure().build();
        flagBuilderFromPackage.setBoolean("measurement.client.3p_consent_state_v1", true);
        flagBuilderFromPackage.setBoolean("measurement.service.consent_state_v1_W36", true);
        consentVersionFlag = flagBuilderFromPackage.setLong("measurement.service.storage_consent_support_version", 203600L);
    }

    @Override
    public final long getValue() {
        // Unboxes the flag's current Long value.
        return ((Long) consentVersionFlag.get()).longValue();
    }
}
