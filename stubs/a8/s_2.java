package a8;

import com.google.ads.mediation.AbstractAdViewAdapter;

/** Stand-in for the ad SDK's mediation interstitial listener (obfuscated name a8.s_2): p = closed, s = opened. */
public interface s_2 {
    void p(AbstractAdViewAdapter adapter);

    void s(AbstractAdViewAdapter adapter);
}
