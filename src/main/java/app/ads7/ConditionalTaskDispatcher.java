/*
 * Handles a message by launching a RewardCallbackTask for it, but only while the owner has a task
 * set.
 */
package app.ads7;

public final class ConditionalTaskDispatcher implements MessageHandler {
    public final AdOwner device;

    public ConditionalTaskDispatcher(AdOwner adOwner) {
        this.device = adOwner;
    }

    @Override
    public final void onEvent(JsMessage jsMessage) {
        AdOwner adOwner = this.device;
        // With no task, the message is dropped silently.
        if (adOwner.task != null) {
            ActivityLauncher.launch(new RewardCallbackTask(adOwner, jsMessage));
        }
    }
}
