/*
 * Implements three callback interfaces around one untyped source object. The expected type of that
 * object depends on the method called: create casts it to EnhanceUiConfigFactory, accept to
 * PendingIntent and zza to zzbnt. Calling a method that does not match the object passed to the
 * constructor throws ClassCastException.
 */
package app.integrity;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.location.VoidTaskResultHolder;
import app.playcore.ContextSupplier;
import app.playcore.EnhanceUiConfigFactory;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.zzbnt;
import com.google.android.gms.internal.ads.zzcah;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntegrityManagerProvider implements ContextSupplier, RemoteCall, zzcah {
    public final Object source;

    public IntegrityManagerProvider(Object obj) {
        this.source = obj;
    }

    /**
     * Builds an IntegrityManagerImpl around the AdLogger that the source factory creates.
     */
    @Override
    public Object create() {
        return new IntegrityManagerImpl((AdLogger) ((EnhanceUiConfigFactory) this.source).create());
    }

    /**
     * Passes the stored PendingIntent, together with a VoidTaskResultHolder wrapping the given
     * TaskCompletionSource, to the client's zzs call.
     */
    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        ((zzaz) obj).zzs((PendingIntent) this.source, new VoidTaskResultHolder((TaskCompletionSource) obj2));
    }

    @Override
    public void zza() {
        ((zzbnt) this.source).oO0O00.zzd();
    }
}
