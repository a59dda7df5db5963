/*
 * Replies to a bridge message with the view's current text under text, but only when the view
 * accepts the message; otherwise no reply is sent.
 */
package app.ads7;

public final class TextHandler implements MessageHandler {
    public final TextSource view;

    public TextHandler(TextSource view) {
        this.view = view;
    }

    @Override
    public final void onEvent(JsMessage msg) {
        TextSource adView = view;
        if (adView.accepts(msg)) {
            BridgeCommand response = new BridgeCommand();
            CommandParser.putString(response, "text", adView.getText().toString());
            msg.reply(response).send();
        }
    }
}
