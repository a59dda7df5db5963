/*
 * Completion callback that runs the stored task only on success. The result value is ignored, and
 * failures are dropped without action.
 */
package app.media;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.capture.PendingTask;
import app.futures.CompletionCallback;

public final class RunnableCallback implements CompletionCallback {
    public final PendingTask task;

    public RunnableCallback(PendingTask task) {
        this.task = task;
    }

    @Override
    public final void onFailure(@NonNull Throwable th) {
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        // The task runs on whichever thread delivers onSuccess.
        this.task.run();
    }
}
