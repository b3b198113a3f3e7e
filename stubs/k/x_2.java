package k;

/** Stand-in for the ad SDK's view-tracking hook (obfuscated name k.x_2): hands the ad found for a view on; no ad is ever shown here. */
public abstract class x_2 {
    public static Object a(Object ad) {
        return ad;
    }
}
