/*
 * A remote call that sends an ActivityTransitionRequest and its PendingIntent to the zzaz client
 * through zzr. The call's TaskCompletionSource is wrapped in a NextAction, so the Status the
 * client reports completes the Void task with null or fails it with an ApiException.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class OriginalImageFactory implements RemoteCall {

    public final ActivityTransitionRequest request;

    public final PendingIntent pendingIntent;

    public OriginalImageFactory(ActivityTransitionRequest activityTransitionRequest, PendingIntent pendingIntent) {
        this.request = activityTransitionRequest;
        this.pendingIntent = pendingIntent;
    }

    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzaz locationClient = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        locationClient.zzr(this.request, this.pendingIntent, new NextAction(taskCompletionSource));
    }
}
