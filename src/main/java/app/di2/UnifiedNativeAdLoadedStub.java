/*
 * Binder stub for the native-ad-loaded listener: asInterface turns a binder into a listener, and
 * dispatchTransaction decodes incoming calls and forwards them to the subclass's
 * onUnifiedNativeAdLoaded.
 */
package app.di2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class UnifiedNativeAdLoadedStub extends BinderStub implements IOnUnifiedNativeAdLoadedListener {
    public UnifiedNativeAdLoadedStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    public static IOnUnifiedNativeAdLoadedListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder from the same process yields its local object directly; any other binder is
        // wrapped in a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        if (queryLocalInterface instanceof IOnUnifiedNativeAdLoadedListener) {
            return (IOnUnifiedNativeAdLoadedListener) queryLocalInterface;
        }
        return new OnUnifiedNativeAdLoadedListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Transaction 1 delivers the loaded native ad binder.
        if (code != 1) {
            return false;
        }
        // A null binder in the parcel yields a null ad passed to the listener; otherwise the same
        // local-or-proxy choice as in asInterface applies.
        IBinder binder = parcel.readStrongBinder();
        IUnifiedNativeAd nativeAd = null;
        if (binder != null) {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            if (local instanceof IUnifiedNativeAd) {
                nativeAd = (IUnifiedNativeAd) local;
            } else {
                nativeAd = new UnifiedNativeAdProxy(binder);
            }
        }
        // Reading is finished before the callback runs, and the no-exception marker is written to
        // the reply only after the callback returns.
        ParcelUtil.finishReading(parcel);
        onUnifiedNativeAdLoaded(nativeAd);
        reply.writeNoException();
        return true;
    }
}
