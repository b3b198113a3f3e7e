package mobileads;

/** Stand-in for the ad SDK's banner load error, under the plain names PermissionActivity uses. */
public class AdLoadError {
    public final String description;

    public AdLoadError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
