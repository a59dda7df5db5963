/*
 * Binder callback for an integrity token request. It is registered under the
 * IIntegrityServiceCallback descriptor and holds the AdLogger and the TaskCompletionSource that
 * back the request's Task.
 */
package app.integrity;

import app.playcore.AdController;
import app.playcore.AnalyticsHolder;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntegrityServiceCallback extends AdController {
    public final AnalyticsHolder descriptor;
    public final AdLogger service;
    public final TaskCompletionSource taskSource;

    public IntegrityServiceCallback(AdLogger adLogger, TaskCompletionSource taskCompletionSource) {
        this.service = adLogger;
        super();
        // attachInterface makes queryLocalInterface return this object for that descriptor, so
        // callers in the same process skip the binder proxy.
        attachInterface(this, "com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
        this.descriptor = new AnalyticsHolder("OnRequestIntegrityTokenCallback");
        this.taskSource = taskCompletionSource;
    }
}
