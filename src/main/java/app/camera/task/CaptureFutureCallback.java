/*
 * Future callback that ties a listener to the activity that holds it. On failure it clears that
 * listener from the activity, and success does nothing.
 */
package app.camera.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import futures.FutureCallback;
import threading.Threads;

public final class CaptureFutureCallback
implements FutureCallback {
    public final AdActivity2 activity;
    public final AppOpenPaidListener listener;

    public CaptureFutureCallback(AdActivity2 adActivity2, AppOpenPaidListener appOpenPaidListener) {
        this.activity = adActivity2;
        this.listener = appOpenPaidListener;
    }

    @Override
    public final void onFailure(@NonNull Throwable throwable) {
        Threads.checkMainThread();
        // The listener is cleared only while it is still the activity's current one, so a newer
        // listener set in the meantime is kept.
        if (this.listener == this.activity.paidListener) {
            this.activity.paidListener = null;
        }
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
    }
}
