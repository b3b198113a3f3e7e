/*
 * Sends rewarded ad calls across a binder. Each method writes its arguments in order into a parcel
 * from obtainData and sends it with a fixed transaction code. Codes 1, 2, 5 and 14 go through
 * transact, and no reply is read here. getAdapter uses transactAndReply with code 12 and reads a
 * strong binder from the reply.
 */
package app.di2;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdProxy extends BinderProxy implements RewardedAd {
    public RewardedAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    @Override
    public final void setListener(RewardedAdListener adListener) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, adListener);
        transact(2, data);
    }

    @Override
    public final void setImmersive(dynamic.ObjectWrapper objectWrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, objectWrapper);
        transact(5, data);
    }

    @Override
    public final client.AdapterCreator getAdapter() {
        Parcel reply = transactAndReply(12, obtainData());
        client.AdapterCreator adapterCreator = client.AdapterCreatorStub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it, so it must not be
        // touched afterwards.
        reply.recycle();
        return adapterCreator;
    }

    @Override
    public final void loadAd(client.AdRequestParcel request, RewardedAdCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, callback);
        transact(1, data);
    }

    @Override
    public final void showAd(client.AdRequestParcel request, RewardedAdCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeInterface(data, callback);
        transact(14, data);
    }
}
