package p7;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for the ad SDK's table of native ad views (obfuscated name p7.k_2): view to the ad shown in it. */
public abstract class k_2 {
    public static final Map<Object, Object> a = new WeakHashMap<>();
}
