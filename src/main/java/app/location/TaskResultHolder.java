/*
 * Connects a status-based Play services callback to a TaskCompletionSource<Void>. A failed result
 * fails the task with an ApiException built from the Status. A normal result is handed to TaskUtil
 * with a null value, because the task carries Void.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultHolder implements BaseImplementation.ResultHolder {
    public final TaskCompletionSource<Void> taskSource;
    public TaskResultHolder(TaskCompletionSource<Void> source) {
        this.taskSource = source;
    }

    @Override
    public final void setFailedResult(Status status) {
        ApiException exception = new ApiException(status);
        this.taskSource.setException(exception);
    }

    @Override
    public final void setResult(Object result) {
        // The result must be a Status; any other object throws ClassCastException at this cast.
        TaskUtil.setResultOrApiException((Status) result, null, this.taskSource);
    }
}
