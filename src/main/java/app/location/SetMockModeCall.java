/*
 * A remote call that switches the zzaz client's mock mode on or off through zzI and then completes
 * the task with null.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SetMockModeCall implements RemoteCall {

    public final boolean mockMode;

    public SetMockModeCall(boolean mockMode) {
        this.mockMode = mockMode;
    }

    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzaz locationClient = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // If zzI throws a RemoteException, the task is not completed here.
        locationClient.zzI(this.mockMode);
        taskCompletionSource.setResult(null);
    }
}
