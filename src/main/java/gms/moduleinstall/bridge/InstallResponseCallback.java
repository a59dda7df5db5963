/*
 * Completes a task with the module install response from the service: a successful status sets the
 * response as the task result, and a failed status fails the task with an ApiException.
 */
package gms.moduleinstall.bridge;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class InstallResponseCallback extends zaa {
    public final TaskCompletionSource completionSource;

    public InstallResponseCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public final void zad(Status status, @Nullable ModuleInstallResponse response) {
        TaskUtil.trySetResultOrApiException(status, response, this.completionSource);
    }
}
