/*
 * Relays two overridden callbacks, b and e, from the m_2 base to the held s_2 listener, passing
 * the stored adapter with each call.
 */
package app.ads2;

import a8.s_2;

import com.google.ads.mediation.AbstractAdViewAdapter;

import m7.m_2;

public final class AdEventForwarder extends m_2 {

    public final AbstractAdViewAdapter adapter;
    public final s_2 listener;

    public AdEventForwarder(AbstractAdViewAdapter adapter, s_2 listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void b() {
        listener.p(adapter);
    }

    @Override
    public final void e() {
        listener.s(adapter);
    }
}
