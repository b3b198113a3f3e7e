package a8;

import com.google.ads.mediation.AbstractAdViewAdapter;

import app.di2.uy;
import m7.n_2;

/** Stand-in for the ad SDK's mediation native listener (obfuscated name a8.v_2). */
public interface v_2 {
    void b(AbstractAdViewAdapter adapter);

    void f(AbstractAdViewAdapter adapter);

    void h(AbstractAdViewAdapter adapter);

    void i(AbstractAdViewAdapter adapter, c0_2 mapper);

    void k(AbstractAdViewAdapter adapter, n_2 error);

    void m(AbstractAdViewAdapter adapter, uy customAd, String name);

    void q(AbstractAdViewAdapter adapter, uy customAd);

    void r(AbstractAdViewAdapter adapter);
}
