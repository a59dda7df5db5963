/*
 * Provides the same three creation routes as for app-open ads, here for an interstitial ad unit.
 * The routes are clientFactory's Ooo0000o member with the literal 2,
 * AdCallback.adManagerCreator.zze with the wrapped context, or a fallback labelled "interstitial"
 * that returns a new zzfg. Constructor arguments are stored as given and shared by all three
 * routes.
 */
package ads.admob.loader;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzfg;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbpl;

public final class InterstitialAdCreator extends AdCallback {
    public final Context context;
    public final zzr adSize;
    public final String adUnitId;
    public final zzbpl requestParcel;
    public final zzaz clientFactory;

    public InterstitialAdCreator(zzaz clientFactory, Context context, zzr adSize, String adUnitId, zzbpl requestParcel) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.requestParcel = requestParcel;
        this.clientFactory = clientFactory;
    }

    @Override
    public final Object createFromClient() throws RemoteException {
        // This differs from the app-open creator only in the literal 2 passed here, the zze call
        // below and the fallback label.
        return clientFactory.Ooo0000o.zza(this.context, this.adSize, this.adUnitId, this.requestParcel, 2);
    }

    @Override
    public final Object createFromRemote() throws RemoteException {
        // The context is wrapped with ObjectWrapper for the remote call; a RemoteException
        // propagates to the caller.
        return AdCallback.adManagerCreator.zze(ObjectWrapper.wrap(this.context), this.adSize, this.adUnitId, this.requestParcel, 251815200);
    }

    @Override
    public final Object createFallback() {
        // Passes the context and "interstitial" to zzaz.Ooo0000o before returning a fresh zzfg,
        // and declares no RemoteException.
        zzaz.Ooo0000o(this.context, "interstitial");
        return new zzfg();
    }
}
