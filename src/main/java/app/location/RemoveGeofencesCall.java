/*
 * A remote call that passes a list of ids to the zzaz client's zzy, with a TaskResultHolder
 * wrapping the call's TaskCompletionSource so the reply completes the task.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class RemoveGeofencesCall implements RemoteCall {

    public final List ids;

    public RemoveGeofencesCall(List list) {
        this.ids = list;
    }

    public final void accept(Object obj, Object obj2) throws RemoteException {
        ((zzaz) obj).zzy(this.ids, new TaskResultHolder((TaskCompletionSource) obj2));
    }
}
