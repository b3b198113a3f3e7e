package mobileads;

/** Stand-in for the ad SDK's ad request and its builder, under the plain names PermissionActivity uses. */
public class AdLoadRequest {
    public static class Builder {
        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}
