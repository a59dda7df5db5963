/*
 * A remote call that registers a PendingIntent with the zzaz client through zzG, wrapping the
 * call's TaskCompletionSource in an AnalyticsHolder that receives the outcome.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestActivityUpdatesCall implements RemoteCall {

    public final PendingIntent pendingIntent;

    public RequestActivityUpdatesCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public final void accept(Object obj, Object obj2) throws RemoteException {
        ((zzaz) obj).zzG(this.pendingIntent, new AnalyticsHolder((TaskCompletionSource) obj2));
    }
}
