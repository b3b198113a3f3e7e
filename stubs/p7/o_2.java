package p7;

/** Stand-in for the ad SDK's native ad loaded listener (obfuscated name p7.o_2). */
public interface o_2 {
    void b(g_2 nativeAd);
}
