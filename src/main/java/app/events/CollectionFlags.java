/*
 * Registers measurement SDK collection flags in a builder scoped to the measurement package. It
 * reports whether the last deep link referrer campaign flag is on; that flag's registered default
 * is false.
 */
package app.events;

public final class CollectionFlags implements CollectionFlagSource {
    public static final FlagValue lastDeepLinkReferrerFlag;

    static {
        FlagBuilder flagBuilderFromPackage = new FlagBuilder(FlagFactory.fromPackage("com.google.android.gms.measurement")).configure().build();
        flagBuilderFromPackage.setBoolean("measurement.sdk.collection.enable_extend_user_property_size", true);
        lastDeepLinkReferrerFlag = flagBuilderFromPackage.setBoolean("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        flagBuilderFromPackage.setLong("measurement.id.sdk.collection.last_deep_link_referrer2", 0L);
    }

    @Override
    public final boolean isEnabled() {
        // Unboxes the flag's current Boolean value.
        return ((Boolean) lastDeepLinkReferrerFlag.get()).booleanValue();
    }
}
