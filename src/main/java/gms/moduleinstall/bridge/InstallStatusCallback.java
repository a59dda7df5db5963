/*
 * Completes a task from a bare status: success gives a null result, and failure gives an
 * ApiException built from the status.
 */
package gms.moduleinstall.bridge;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class InstallStatusCallback extends zaa {
    public final TaskCompletionSource completionSource;

    public InstallStatusCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public final void zab(Status status) {
        TaskUtil.trySetResultOrApiException(status, null, this.completionSource);
    }
}
