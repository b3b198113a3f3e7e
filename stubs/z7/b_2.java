package z7;

import m7.n_2;

/** Stand-in for the ad SDK's interstitial load callback (obfuscated name z7.b_2): a = failed, b = loaded. */
public abstract class b_2 {
    public void a(n_2 loadAdError) {
    }

    public void b(a_2 interstitialAd) {
    }
}
