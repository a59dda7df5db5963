/*
 * Supplies AdCallback with three ways to obtain an object for one app-open ad unit. The first goes
 * through clientFactory's Ooo0000o member with the literal 4. The second goes through the shared
 * AdCallback.adManagerCreator with the context wrapped as an IObjectWrapper. The third is a
 * fallback that passes the context and "app_open" to zzaz.Ooo0000o and returns a new zzfg. All
 * inputs are fixed at construction, so each route uses the same context, size, unit id and request
 * parcel.
 */
package ads.admob.loader;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzfg;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbpl;

public final class AppOpenAdCreator extends AdCallback {
    public final Context context;
    public final zzr adSize;
    public final String adUnitId;
    public final zzbpl requestParcel;
    public final zzaz clientFactory;

    public AppOpenAdCreator(zzaz clientFactory, Context context, zzr adSize, String adUnitId, zzbpl requestParcel) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.requestParcel = requestParcel;
        this.clientFactory = clientFactory;
    }

    @Override
    public final Object createFromClient() throws RemoteException {
        // A RemoteException from this call propagates to the caller.
        return clientFactory.Ooo0000o.zza(this.context, this.adSize, this.adUnitId, this.requestParcel, 4);
    }

    @Override
    public final Object createFromRemote() throws RemoteException {
        // ObjectWrapper.wrap lets the context be passed across the binder boundary; 251815200 is
        // passed unchanged.
        return AdCallback.adManagerCreator.zzc(ObjectWrapper.wrap(this.context), this.adSize, this.adUnitId, this.requestParcel, 251815200);
    }

    @Override
    public final Object createFallback() {
        // The fallback declares no RemoteException and returns a fresh zzfg after this call.
        zzaz.Ooo0000o(this.context, "app_open");
        return new zzfg();
    }
}
