/*
 * Holds a WebView weakly, so keeping the reference does not prevent garbage collection.
 */
package app.selnovo;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewRef extends WeakReference<WebView> {
    public WebViewRef(WebView webView) {
        super(webView);
    }
}
