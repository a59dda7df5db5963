/*
 * Answers an accepted message with the control view's current text under the key "text"; a message
 * the view does not accept gets no reply.
 */
package app.ads7;

public final class TextHandler2 implements MessageListener {
    public final ControlView view;

    public TextHandler2(ControlView view) {
        this.view = view;
    }

    @Override
    public final void handle(JsMessage msg) {
        ControlView view = this.view;
        if (view.accepts(msg)) {
            BridgeCommand result = new BridgeCommand();
            String text = view.getText().toString();
            CommandParser.putString(result, "text", text);
            msg.reply(result).send();
        }
    }
}
