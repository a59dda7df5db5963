/*
 * Removes the view and layout stored under a message's id from the status container. If either one
 * is missing, the id is reported back through the window manager.
 */
package app.ads7;

import android.view.View;

import format.NumberText;

public final class ViewRemovalHandler implements MessageHandler {
    public final AdStatus container;

    public ViewRemovalHandler(AdStatus adStatus) {
        this.container = adStatus;
    }

    @Override
    public final void onEvent(JsMessage jsMessage) {
        AdStatus adStatus = this.container;
        if (adStatus.accepts(jsMessage)) {
            int i = jsMessage.params.getInt("id");
            // Both entries are removed before the check, so an id that has only one entry still
            // loses it.
            View view = adStatus.views.remove(Integer.valueOf(i));
            LayoutView layoutView = adStatus.layouts.remove(Integer.valueOf(i));
            if (view == null || layoutView == null) {
                AdWindowManager windowManager = AdManager.get().getWindowManager();
                String message = NumberText.of(i, "");
                String callbackId = jsMessage.callbackId;
                // Calling getClass throws if the window manager is null, even though report itself
                // is static.
                windowManager.getClass();
                AdWindowManager.report(callbackId, message);
                return;
            }
            // Cleanup runs in order: release the overlay, mark a pending task as detached, shut
            // down the executor, then remove the layout.
            if (layoutView.overlay != null) {
                layoutView.release();
            }
            if (layoutView.pendingTask != null) {
                layoutView.detached = true;
            }
            layoutView.executor.shutdown();
            adStatus.removeView(layoutView);
        }
    }
}
