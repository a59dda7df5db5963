/*
 * Applies the position and size from a bridge message to a layout view, then moves its small
 * overlay to match. The message values are stored on the view and copied into its frame-layout
 * params as left and top margins, width and height.
 */
package app.ads7;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class LayoutHandler implements MessageListener {
    public final LayoutView view;

    public LayoutHandler(LayoutView view) {
        this.view = view;
    }

    @Override
    public final void handle(JsMessage msg) {
        LayoutView view = this.view;
        if (LayoutView.accepts(view, msg)) {
            BridgeCommand params = msg.params;
            view.x = params.getInt("x");
            view.y = params.getInt("y");
            view.width = params.getInt("width");
            view.height = params.getInt("height");

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The cast requires the view's params to be FrameLayout params; any other kind throws
            // ClassCastException.
            FrameLayout.LayoutParams lp =
                (FrameLayout.LayoutParams) layoutParams;
            lp.setMargins(view.x, view.y, 0, 0);
            lp.width = view.width;
            lp.height = view.height;
            view.setLayoutParams(lp);

            if (view.overlayEnabled) {
                if (view.overlay != null) {
                    // The overlay is a square four density units wide; for example, density 2.0
                    // gives 8 px.
                    int size = (int) (view.density * 4.0F);
                    FrameLayout.LayoutParams overlayLp =
                        new FrameLayout.LayoutParams(size, size);
                    int height = view.parentLayout.y;
                    height -= size;
                    // Puts the overlay's bottom edge at the parent layout's y value: with y 100
                    // and size 8, the top margin is 92.
                    overlayLp.setMargins(0, height, 0, 0);
                    // Gravity 0 sets no gravity, so FrameLayout measures the margins from the
                    // top-left corner.
                    overlayLp.gravity = 0;
                    view.overlay.setLayoutParams(overlayLp);
                }
            }
        }
    }
}
