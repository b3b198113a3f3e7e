/*
 * Copies every value from a g_2 mapper into this c0_2 at construction, and sets both E and D to
 * true.
 */
package app.ads2;

import a8.c0_2;

import android.view.View;

import java.util.Map;

import k.x_2;

import p7.g_2;
import p7.k_2;

public final class NativeAdMapperAdapter extends c0_2 {
    public NativeAdMapperAdapter(g_2 nativeAdMapper) {
        z(nativeAdMapper.h());
        B(nativeAdMapper.k());
        v(nativeAdMapper.f());
        A(nativeAdMapper.b());
        w(nativeAdMapper.g());
        u(nativeAdMapper.e());
        G(nativeAdMapper.c());
        H(nativeAdMapper.j());
        F(nativeAdMapper.i());
        N(nativeAdMapper.d());
        E(true);
        D(true);
        O(nativeAdMapper.a());
    }

    @Override
    public final void I(View view, Map assetMap, Map impressionMap) {
        // The view is looked up as a key in the static map k_2.a. The result goes to x_2.a, and
        // neither map argument is read.
        Object obj = k_2.a.get(view);
        x_2.a(obj);
    }
}
