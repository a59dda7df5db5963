/*
 * Runnable with three actions selected by kind. Kind 0 drops a request callback from the capture
 * manager's active requests. Kind 1 passes a Long to a static method of a fullscreen activity. Any
 * other kind forwards target and argument to a static SDK method.
 */
package app.camera.task;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.appsflyer.internal.AFj1sSDK;

public final class DeferredTask implements Runnable {
    public final Object argument;
    public final Object target;
    public final int kind;

    public DeferredTask(int n, Object p1, Object p2) {
        this.kind = n;
        this.target = p1;
        this.argument = p2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        // The callback is removed from the manager's active set, so the manager stops tracking it.
        case 0: {
            ((CaptureManager)this.target).activeRequests.remove((RequestCallback)this.argument);
            return;
        }
        case 1: {
            Long value = (Long)this.argument;
            AppLovinFullscreenActivity.OoO0o((AppLovinFullscreenActivity)this.target, value);
            return;
        }
        // Any kind other than 0 or 1 lands here.
        default:
            AFj1sSDK.OOOO0O((AFj1sSDK)this.target, (Runnable)this.argument);
            return;
        }
    }

}
