/*
 * Completes a task with the module availability response reported by the service: on a successful
 * status the task gets the response, otherwise it fails with an ApiException built from the
 * status.
 */
package gms.moduleinstall.bridge;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AvailabilityResponseCallback extends zaa {
    public final TaskCompletionSource completionSource;

    public AvailabilityResponseCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public final void zae(Status status, @Nullable ModuleAvailabilityResponse response) {
        TaskUtil.trySetResultOrApiException(status, response, this.completionSource);
    }
}
