/*
 * Completes the given task with a null result when the receiver is called back, running on the
 * supplied handler's thread. The result code and bundle are ignored, so any reply counts as
 * success.
 */
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewReceiver extends ResultReceiver {
    public final TaskCompletionSource completionSource;


    public ReviewReceiver(Handler handler, TaskCompletionSource completionSource) {
        super(handler);
        this.completionSource = completionSource;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        this.completionSource.trySetResult(null);
    }

}
