/*
 * Handles a message carrying a "background_color" string. If the view accepts the message, the
 * view stores the string, parses it into a color and applies it.
 */
package app.ads7;

public final class BackgroundColorListener
implements MessageHandler {
    public final ControlView view;

    public BackgroundColorListener(ControlView view) {
        this.view = view;
    }

    @Override
    public final void onResponse(JsMessage message) {
        ControlView holder = this.view;
        if (holder.isValidMessage(message)) {
            holder.backgroundColor = message.payload.getString("background_color");
            int n = ActivityLauncher.parseColor(holder.backgroundColor);
            holder.setBackgroundColor(n);
        }
    }
}
