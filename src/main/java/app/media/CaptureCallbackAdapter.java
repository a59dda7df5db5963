/*
 * Capture callback that ignores the capture it receives and forwards its stored proxy to the
 * wrapped callback instead.
 */
package app.media;

import app.session.Capture;

public final class CaptureCallbackAdapter implements Capture.Callback {
    public final Capture.Callback delegate;
    public final androidx.camera.core.OoOOOo_2 proxy;

    public CaptureCallbackAdapter(androidx.camera.core.OoOOOo_2 proxy, Capture.Callback callback) {
        this.proxy = proxy;
        this.delegate = callback;
    }

    @Override
    public final void onCaptured(Capture request) {
        // getClass() acts as a null check, throwing NullPointerException before the delegate is
        // reached if proxy is null.
        this.proxy.getClass();
        this.delegate.onCaptured(this.proxy);
    }
}
