package m7;

import android.os.Bundle;

/** Stand-in for the ad SDK's ad request and its builder (obfuscated names m7.g_2, g_2.a_2). */
public class g_2 {
    public final Bundle networkExtras;

    public g_2(a_2 builder) {
        networkExtras = builder.networkExtras;
    }

    public static class a_2 {
        public Bundle networkExtras = new Bundle();

        public a_2 b(Class<?> adapterClass, Bundle extras) {
            networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }

        public g_2 g() {
            return new g_2(this);
        }
    }
}
