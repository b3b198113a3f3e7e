/*
 * Relays callbacks from the m7.d_2 base and three p7 interfaces to the held v_2 listener, always
 * passing the stored adapter. A loaded g_2 mapper is first wrapped in a NativeAdMapperAdapter.
 * Custom ads of type uy are passed through unchanged, with or without a name.
 */
package app.ads2;

import a8.v_2;

import com.google.ads.mediation.AbstractAdViewAdapter;

import m7.n_2;

import p7.g_2;
import p7.l_2;
import p7.m_2;
import p7.o_2;

import app.di2.uy;

public final class UnifiedNativeAdListener extends m7.d_2 implements o_2, m_2, l_2 {

    public final AbstractAdViewAdapter adapter;
    public final v_2 listener;

    public UnifiedNativeAdListener(AbstractAdViewAdapter adapter, v_2 listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void L0() {
        listener.h(adapter);
    }

    @Override
    public final void a(uy customAd, String name) {
        listener.m(this.adapter, customAd, name);
    }

    @Override
    public final void b(g_2 nativeAd) {
        // A new wrapper is built on each call. It copies the mapper's values once, so later
        // changes to the mapper are not seen by the listener.
        NativeAdMapperAdapter nativeAdMapperAdapter = new NativeAdMapperAdapter(nativeAd);
        listener.i(adapter, nativeAdMapperAdapter);
    }

    @Override
    public final void c(uy customAd) {
        listener.q(adapter, customAd);
    }

    @Override
    public final void e() {
        listener.f(adapter);
    }

    @Override
    public final void f(n_2 adError) {
        listener.k(adapter, adError);
    }

    @Override
    public final void i() {
        listener.r(adapter);
    }

    @Override
    public final void p() {
    }

    @Override
    public final void r() {
        listener.b(adapter);
    }
}
