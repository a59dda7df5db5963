/*
 * Makes a control view visible or invisible according to the message's visible flag and ignores
 * messages the view does not accept.
 */
package app.ads7;

import android.view.View;

public final class VisibilityHandler implements MessageListener {
    public final ControlView view;

    public VisibilityHandler(ControlView view) {
        this.view = view;
    }

    @Override
    public final void handle(JsMessage msg) {
        ControlView view = this.view;
        if (view.accepts(msg)) {
            boolean visible = msg.params.getBoolean("visible");
            if (visible) {
                view.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the view's layout space, unlike GONE.
                view.setVisibility(View.INVISIBLE);
            }
        }
    }
}
