/*
 * A stateless remote call, shared as a single INSTANCE, that completes the task with the value the
 * zzaz client returns from zzA.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationAvailabilityCall implements RemoteCall {
    public static final LocationAvailabilityCall INSTANCE = new LocationAvailabilityCall();

    public final void accept(Object obj, Object obj2) throws RemoteException {
        ((TaskCompletionSource) obj2).setResult(((zzaz) obj).zzA());
    }
}
