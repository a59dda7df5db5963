/*
 * A remote call that hands a PendingIntent to the zzaz client's zzt and then completes the task
 * with null.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveUpdatesCall implements RemoteCall {

    public final PendingIntent pendingIntent;

    public RemoveUpdatesCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzaz locationClient = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        locationClient.zzt(this.pendingIntent);
        // The result is set only after zzt returns, so a RemoteException from zzt leaves the task
        // unset here.
        taskCompletionSource.setResult(null);
    }
}
