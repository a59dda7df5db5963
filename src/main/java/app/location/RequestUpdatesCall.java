/*
 * A remote call that sends a zzba request and its PendingIntent to the zzaz client through zzD,
 * with an AnalyticsHolder wrapping the task as the callback. Before sending, it stamps the request
 * with the fused client's context attribution tag.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestUpdatesCall implements RemoteCall {

    public final FusedLocationProviderClient fusedClient;

    public final zzba request;

    public final PendingIntent pendingIntent;

    public RequestUpdatesCall(FusedLocationProviderClient fusedLocationProviderClient, zzba request, PendingIntent pendingIntent) {
        this.fusedClient = fusedLocationProviderClient;
        this.request = request;
        this.pendingIntent = pendingIntent;
    }

    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzaz locationClient = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        AnalyticsHolder callback = new AnalyticsHolder(taskCompletionSource);
        String contextAttributionTag = this.fusedClient.getContextAttributionTag();
        // This changes the stored request object itself, so the tag must be set before zzD reads
        // it, and each run of accept writes it again.
        this.request.zzc(contextAttributionTag);
        locationClient.zzD(this.request, this.pendingIntent, callback);
    }
}
