/*
 * Applies the font_size parameter of accepted messages to the target.
 */
package app.ads7;

public final class FontSizeListener implements MessageHandler {
    public final TextSizeTarget textView;

    public FontSizeListener(TextSizeTarget textView) {
        this.textView = textView;
    }

    @Override
    public final void onEvent(JsMessage jsMessage) {
        TextSizeTarget textSizeTarget = this.textView;
        // Messages the target rejects are ignored and leave the size unchanged.
        if (textSizeTarget.accepts(jsMessage)) {
            int i = jsMessage.params.getInt("font_size");
            // Stored in fontSize before setTextSize is called, so the field matches the size just
            // applied.
            textSizeTarget.fontSize = i;
            textSizeTarget.setTextSize(i);
        }
    }
}
