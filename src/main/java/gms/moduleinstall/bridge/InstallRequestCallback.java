/*
 * Handles the service's answer to a module install request. It records the latest install response
 * in a shared reference, completes the caller's task from the status, and unregisters the install
 * status listener when the request fails or the response's zaa() flag is set.
 */
package gms.moduleinstall.bridge;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallRequestCallback extends zaa {
    public final zay client;
    public final AtomicReference responseRef;
    public final TaskCompletionSource completionSource;
    public final InstallStatusListener statusListener;

    public InstallRequestCallback(zay client, AtomicReference responseRef, TaskCompletionSource completionSource, InstallStatusListener statusListener) {
        this.client = client;
        this.responseRef = responseRef;
        this.completionSource = completionSource;
        this.statusListener = statusListener;
    }

    public final void zad(Status status, @Nullable ModuleInstallResponse response) {
        if (response != null) {
            // Only a non-null response overwrites the reference, so an earlier response survives a
            // callback that carries none.
            this.responseRef.set(response);
        }
        // The task itself gets a null result on success; the response is kept only in responseRef.
        TaskUtil.trySetResultOrApiException(status, null, this.completionSource);
        // On failure, or when zaa() is true, the listener is removed using a key made from the
        // listener object and the name InstallStatusListener, together with the fixed code 27306.
        if (!status.isSuccess() || (response != null && response.zaa())) {
            ListenerHolder.ListenerKey listenerKey = ListenerHolders.createListenerKey(this.statusListener, "InstallStatusListener");
            this.client.doUnregisterEventListener(listenerKey, 27306);
        }
    }
}
