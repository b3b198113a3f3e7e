package mobileads;

/** Stand-in for the ad SDK's banner size, under the plain names PermissionActivity uses. */
public class BannerSize {
    public static final BannerSize BANNER = new BannerSize(320, 50);
    public final int widthDp;
    public final int heightDp;

    public BannerSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
