/*
 * Completes a task with the module install intent response: a successful status sets the response
 * as the result, and a failed status fails the task with an ApiException built from it.
 */
package gms.moduleinstall.bridge;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentResponseCallback extends zaa {
    public final TaskCompletionSource completionSource;

    public IntentResponseCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public final void zac(Status status, @Nullable ModuleInstallIntentResponse response) {
        TaskUtil.trySetResultOrApiException(status, response, this.completionSource);
    }
}
