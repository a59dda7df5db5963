/*
 * Status callback that completes its task with a null result on success, or with an ApiException
 * from the status on failure.
 */
package gms.moduleinstall.bridge;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class VoidStatusCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource completionSource;

    public VoidStatusCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public final void onResult(Status status) {
        // Unlike the Boolean variant, success carries no value here.
        TaskUtil.trySetResultOrApiException(status, null, this.completionSource);
    }
}
