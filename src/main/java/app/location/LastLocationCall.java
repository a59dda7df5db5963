/*
 * A remote call that asks the connected zzaz client for a location through zzz, passing the fused
 * client's context attribution tag, and completes the task with the value returned.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LastLocationCall implements RemoteCall {

    public final FusedLocationProviderClient fusedClient;

    public LastLocationCall(FusedLocationProviderClient fusedLocationProviderClient) {
        this.fusedClient = fusedLocationProviderClient;
    }

    /**
     * The value is set directly, so a RemoteException from zzz escapes before the task is
     * completed.
     */
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ((TaskCompletionSource) obj2).setResult(((zzaz) obj).zzz(this.fusedClient.getContextAttributionTag()));
    }
}
