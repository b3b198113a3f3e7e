package a8;

import com.google.ads.mediation.AbstractAdViewAdapter;

import m7.n_2;

/** Stand-in for the ad SDK's mediation banner listener (obfuscated name a8.m_2). */
public interface m_2 {
    void a(AbstractAdViewAdapter adapter);

    void d(AbstractAdViewAdapter adapter);

    void e(AbstractAdViewAdapter adapter, String name, String info);

    void g(AbstractAdViewAdapter adapter);

    void l(AbstractAdViewAdapter adapter, n_2 error);

    void o(AbstractAdViewAdapter adapter);
}
