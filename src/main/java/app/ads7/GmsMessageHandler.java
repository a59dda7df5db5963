/*
 * Callback whose behaviour is chosen by kind. With kind 1, it passes a string result, the web
 * view's context and its version string to a new zzbw and runs it. With any other kind, it stores
 * the response on an attribution manager under the manager's lock. The no-argument callback clears
 * that stored response, and errors are logged rather than rethrown.
 */
package app.ads7;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzv;
import com.google.android.gms.ads.internal.util.zzbw;
import com.google.android.gms.internal.ads.zzbcm;
import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzcfb;
import com.google.android.gms.internal.ads.zzdoh;
import com.google.android.gms.internal.ads.zzelg;
import com.google.android.gms.internal.ads.zzfbl;
import com.google.android.gms.internal.ads.zzgcu;

public final class GmsMessageHandler implements zzgcu, zzelg {
    // 1: target is a web view and the message a string; otherwise target is an attribution manager
    public final int kind;
    public final Object target;

    public GmsMessageHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void zza() {
        // Locking the manager keeps this reset from interleaving with the store in zzb.
        zzfbl manager = (zzfbl) target;
        synchronized (manager) {
            manager.oOOOO = null;
            return;
        }
    }

    @Override
    public void zzb(Object message) {
        switch (kind) {
            case 1:
                {
                    String value = (String) message;
                    zzcfb webView = (zzcfb) target;
                    // zzD() may return null, so settings fall back to null instead of throwing.
                    zzv settings = webView.zzD() != null ? webView.zzD().zzax : null;
                    new zzbw(webView.getContext(), webView.zzm().afmaVersion, value, null, settings).zzb();
                    return;
                }
            default:
                {
                    zzfbl manager = (zzfbl) target;
                    zzdoh response = (zzdoh) message;
                    synchronized (manager) {
                        manager.oOOOO = response;
                        zzbcm flag = zzbcv.zzdP;
                        // OOOo0oo is copied onto the response only when the configuration flag is
                        // true.
                        if ((Boolean) zzbd.zzc().zzb(flag)) {
                            response.zzd().zza = manager.OOOo0oo;
                        }
                        // Runs through the field that was just assigned, still inside the lock, so
                        // no other thread can replace the response in between.
                        manager.oOOOO.zzk();
                    }
                    return;
                }
        }
    }

    @Override
    public void zza(Throwable error) {
        // Errors from either kind are logged with the attribution-reporting tag and are not
        // rethrown.
        com.google.android.gms.ads.internal.zzv.zzp().zzw(error, "DefaultGmsgHandlers.attributionReportingManager");
    }
}
