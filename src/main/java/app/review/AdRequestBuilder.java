/*
 * Sends one in-app review request over the manager's bound service connection. It passes the
 * package name, fresh request extras and a callback binder that shares the caller's completion
 * source. A remote failure is logged and then turned into a failed task instead of being thrown.
 */
package app.review;

import android.os.RemoteException;
import android.util.Log;

import app.playcore.PlayCoreLogger;
import app.playcore.RemoteTask;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AdRequestBuilder extends RemoteTask {
    public final CameraXProvider manager;
    public final TaskCompletionSource completionSource;


    /**
     * The status source goes to the RemoteTask base. The review callback or a remote error settles
     * completionSource.
     */
    public AdRequestBuilder(CameraXProvider manager, TaskCompletionSource status, TaskCompletionSource completionSource) {
        super(status);
        this.manager = manager;
        this.completionSource = completionSource;
    }

    @Override
    public final void execute() {
        TaskCompletionSource taskCompletionSource = this.completionSource;
        CameraXProvider manager = this.manager;
        try {
            manager.connection.service.requestInAppReview(manager.packageName, RequestExtras.create(), new AppPreferences(manager, taskCompletionSource));
        } catch (RemoteException remoteException) {
            PlayCoreLogger logger = CameraXProvider.logger;
            Object[] args = {manager.packageName};
            // Priority 6 is Log.ERROR, so the message is only formatted when error logging is
            // enabled for the PlayCore tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "error requesting in-app review for %s", args), remoteException);
            }
            // trySetException leaves an already completed source unchanged instead of throwing.
            taskCompletionSource.trySetException(new RuntimeException(remoteException));
        }
    }
}
