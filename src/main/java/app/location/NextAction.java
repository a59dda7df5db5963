/*
 * Holds the result of a call that only reports a Status, and completes a Void task from it. A
 * success status sets a null result, and a failure becomes an ApiException through TaskUtil.
 */
package app.location;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class NextAction implements BaseImplementation.ResultHolder {

    public final TaskCompletionSource<Void> source;

    public NextAction(TaskCompletionSource<Void> taskCompletionSource) {
        // Fails early on a null source instead of at the first result.
        Preconditions.checkNotNull(taskCompletionSource);
        this.source = taskCompletionSource;
    }

    public final void setFailedResult(@Nullable Status status) {
        // A null status is ignored, which leaves the task incomplete.
        if (status != null) {
            ApiException apiException = new ApiException(status);
            this.source.setException(apiException);
        }
    }

    public final void setResult(Object obj) {
        TaskUtil.setResultOrApiException((Status) obj, null, this.source);
    }
}
