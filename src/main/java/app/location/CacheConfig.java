/*
 * A remote call that sends a geofencing request and its PendingIntent to the connected zzaz client
 * through zzv. It passes a TaskResultHolder wrapping the call's TaskCompletionSource, so the
 * client's reply completes the caller's task.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CacheConfig implements RemoteCall {

    public final GeofencingRequest request;

    public final PendingIntent pendingIntent;

    public CacheConfig(GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        this.request = geofencingRequest;
        this.pendingIntent = pendingIntent;
    }

    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzaz locationClient = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        locationClient.zzv(this.request, this.pendingIntent, new TaskResultHolder(taskCompletionSource));
    }
}
