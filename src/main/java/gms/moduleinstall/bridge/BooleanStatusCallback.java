/*
 * Status callback that completes its task with Boolean.TRUE when the status succeeds, or with an
 * ApiException from the status when it fails.
 */
package gms.moduleinstall.bridge;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanStatusCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource completionSource;

    public BooleanStatusCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public final void onResult(Status status) {
        // The status has no payload of its own, so success is reported as the fixed value TRUE.
        TaskUtil.trySetResultOrApiException(status, Boolean.TRUE, this.completionSource);
    }
}
