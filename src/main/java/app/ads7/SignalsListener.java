/*
 * Stores the "signals" event from each message payload on the owner, replacing any earlier event.
 */
package app.ads7;

public final class SignalsListener implements MessageHandler {
    public final AdOwner holder;

    public SignalsListener(AdOwner holder) {
        this.holder = holder;
    }

    @Override
    public final void onResponse(JsMessage message) {
        AdClosedEvent event = message.payload.getEvent("signals");
        holder.closeEvent = event;
    }
}
