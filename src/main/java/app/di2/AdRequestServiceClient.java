/*
 * Binds to the ad request service and hands it out as an AdRequestService. The base client
 * connects using the action and interface name returned here. asInterface turns the received
 * binder into either the same-process implementation or a proxy around the binder. getService
 * casts the base client's service interface to AdRequestService.
 */
package app.di2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AdRequestServiceClient extends servicebase.ServiceClient {
    public AdRequestServiceClient(Context context, Looper looper, api.Connection.Callbacks callbacks, api.Connection.FailureListener failureListener) {
        // The context passes through ClientContexts.wrap before reaching the base class, and the
        // other arguments are forwarded unchanged.
        super(ClientContexts.wrap(context), looper, 8, callbacks, failureListener, null);
    }

    @Override
    public final String getInterfaceName() {
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }

    @Override
    public final int getMinVersion() {
        // A negative flag value means no override, so the base class minimum applies; for example
        // -1 falls back to super, while 5 returns 5 after narrowing to int.
        long longValue = (Long) RequestServiceFlags.minApkVersion.value();
        if (longValue < 0L) {
            return super.getMinVersion();
        }
        return (int) longValue;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface yields the implementation directly when the binder lives in this
        // process, so no proxy or parcel round trip is needed in that case.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
        if (queryLocalInterface instanceof AdRequestService) {
            return (AdRequestService) queryLocalInterface;
        }
        return new AdRequestServiceProxy(iBinder);
    }

    public final AdRequestService getService() {
        return (AdRequestService) super.getServiceInterface();
    }
}
