package app.events;

import base.Supplier;
import base.Suppliers;

public final class FeatureFlagHolder implements Supplier<FeatureFlagImpl> { // Define a feature flag holder class
    public static FeatureFlagHolder INSTANCE = new FeatureFlagHolder(); // Define a static instance of the class
    public final Supplier supplier = Suppliers.memoize(new FeatureFlagFactory()); // Memoize the FeatureFlagFactory

    public static boolean isFeatureEnabled() {
        return INSTANCE.get().isEnabled(); // Return true if the feature is enabled, false otherwise
    }

    @Override
    public final FeatureFlagImpl get() {
        return (FeatureFlagImpl) this.supplier.get();
    }
}
