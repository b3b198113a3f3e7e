/*
 * Relays callbacks from the m7.d_2 base and the two implemented interfaces to the held m_2
 * listener. Each hook forwards the stored adapter and, where the hook receives them, the error or
 * the two strings. The class keeps no other state.
 */
package app.ads2;

import a8.m_2;

import com.google.ads.mediation.AbstractAdViewAdapter;

import m7.n_2;

public final class BannerAdListener extends m7.d_2 implements n7.c_2, u7.a_2 {

    public final AbstractAdViewAdapter adapter;
    public final m_2 listener;

    public BannerAdListener(AbstractAdViewAdapter adapter, m_2 listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void L0() {
        listener.d(adapter);
    }

    @Override
    public final void e() {
        listener.a(adapter);
    }

    @Override
    public final void f(n_2 adError) {
        listener.l(adapter, adError);
    }

    /**
     * The adapter, name and info are passed on unchanged and in this order.
     */
    @Override
    public final void k(String name, String info) {
        listener.e(this.adapter, name, info);
    }

    @Override
    public final void p() {
        listener.g(adapter);
    }

    @Override
    public final void r() {
        listener.o(adapter);
    }
}
