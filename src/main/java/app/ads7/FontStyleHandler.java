/*
 * Applies a font style carried in a bridge message to a ControlView, but only when that view
 * accepts the message.
 */
package app.ads7;

import android.graphics.Typeface;

public final class FontStyleHandler implements MessageHandler {
    public final ControlView target;

    public FontStyleHandler(ControlView target) {
        this.target = target;
    }

    @Override
    public final void onEvent(JsMessage msg) {
        ControlView adView = target;
        if (adView.accepts(msg)) {
            // Codes 0 to 3 map to normal, bold, italic and bold-italic, keeping the current
            // typeface family. Any other value is still stored in fontStyle but leaves the
            // typeface unchanged; for example, 5 is recorded and nothing is redrawn.
            int fontStyle = msg.params.getInt("font_style");
            adView.fontStyle = fontStyle;
            switch (fontStyle) {
                case 0: adView.setTypeface(adView.getTypeface(), Typeface.NORMAL); break;
                case 1: adView.setTypeface(adView.getTypeface(), Typeface.BOLD); break;
                case 2: adView.setTypeface(adView.getTypeface(), Typeface.ITALIC); break;
                case 3: adView.setTypeface(adView.getTypeface(), Typeface.BOLD_ITALIC); break;
                default: break;
            }
        }
    }
}
