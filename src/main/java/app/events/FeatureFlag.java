package app.events;

public interface FeatureFlag {// Define an interface for feature flags
    boolean isEnabled();
}
