/*
 * Callback binder handed to the review service. It keeps the manager, a logger tagged
 * OnRequestInstallCallback and the completion source that the request waits on, so the service's
 * reply can settle that task.
 */
package app.review;

import app.playcore.CallbackStub;
import app.playcore.PlayCoreLogger;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppPreferences extends CallbackStub {

    public final CameraXProvider manager;
    public final PlayCoreLogger logger;
    public final TaskCompletionSource completionSource;

    public AppPreferences(CameraXProvider manager, TaskCompletionSource status) {
        // Registers this binder as the local implementation of the review callback interface.
        this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.manager = manager;
        this.logger = new PlayCoreLogger("OnRequestInstallCallback");
        this.completionSource = status;
    }
}
