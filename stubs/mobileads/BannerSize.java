package mobileads;

/** Stand-in for the ad SDK's banner size, under the plain names PermissionActivity uses. */
public class BannerSize {
    public static final BannerSize BANNER = new BannerSize();
}
