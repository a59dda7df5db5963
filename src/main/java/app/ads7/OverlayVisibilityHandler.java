/*
 * Shows or hides an overlay view according to the message's visible flag, but only when the view
 * accepts the message.
 */
package app.ads7;

import android.view.View;

public final class OverlayVisibilityHandler implements MessageListener {
    public final OverlayView view;

    public OverlayVisibilityHandler(OverlayView view) {
        this.view = view;
    }

    @Override
    public final void handle(JsMessage msg) {
        OverlayView view = this.view;
        if (OverlayView.accepts(view, msg)) {
            boolean visible = msg.params.getBoolean("visible");
            if (visible) {
                view.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE, so the view keeps its space in the layout.
                view.setVisibility(View.INVISIBLE);
            }
        }
    }
}
