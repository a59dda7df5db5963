/*
 * Runnable that asks a CompositionDrawable's host callback to redraw that drawable.
 */
package app.lottie.fetch;

import android.graphics.drawable.Drawable;

public final class DrawableInvalidator implements Runnable {
    public final CompositionDrawable drawable;

    public DrawableInvalidator(CompositionDrawable drawable) {
        this.drawable = drawable;
    }

    public final void run() {
        Drawable drawable = this.drawable;
        Drawable.Callback callback = drawable.getCallback();
        // With no callback set, running this does nothing.
        if (callback != null) {
            callback.invalidateDrawable(drawable);
        }
    }
}
