/*
 * Closes the ad shown by a controller after that controller has been reloaded. If an ad activity
 * is in front, the window manager closes it with a closed event. Otherwise the controller is
 * dismissed, destroyed and unregistered directly. Either way, any pending status is reported once
 * and then cleared.
 */
package app.ads7;

import android.content.Context;
import app.ads.appopen.AppOpenCallbacks;

public final class AdCloseTask implements Runnable {
    public final AdController controller;

    public final AdWindowManager router;

    public AdCloseTask(AdController controller, AdWindowManager router) {
        this.controller = controller;
        this.router = router;
    }

    @Override
    public final void run() {
        // Only an AdActivity has an ad window to close, so any other current context takes the
        // direct release path.
        Context currentActivity = AppRuntime.context;
        AdWindowManager router = this.router;
        AdController controller = this.controller;
        if (currentActivity instanceof AdActivity) {
            AdClosedEvent closedEvent = new AdClosedEvent();
            router.getClass();
            AdWindowManager.closeAdWindow(currentActivity, closedEvent, "Controller was reloaded and current ad was closed");
        } else {
            // No ad activity in front: release the controller directly.
            AppOpenCallbacks appOpenCallbacks = controller.callbacks;
            if (appOpenCallbacks != null) {
                appOpenCallbacks.onAdDismissed(controller);
                // Clearing the callbacks stops a later close from dismissing the same controller
                // twice.
                controller.callbacks = null;
            }
            controller.destroy();
            AppRuntime.getInstance().getRouter().activeAds.remove(controller.adId);
            AppRuntime.getInstance().busy = false;
        }
        AdStatus adStatus = controller.status;
        if (adStatus != null) {
            router.reportStatus(adStatus);
            // Clearing the status means a repeated run reports nothing more.
            controller.status = null;
        }
    }
}
