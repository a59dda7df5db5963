/*
 * When run, detaches the JavaScript interface registered under the name NativeLayer from the given
 * WebHost.
 */
package app.ads7;

public final class JsInterfaceRemover implements Runnable {
    public final WebHost webView;

    public JsInterfaceRemover(WebHost webView) {
        this.webView = webView;
    }

    @Override
    public final void run() {
        webView.removeJavascriptInterface("NativeLayer");
    }
}
