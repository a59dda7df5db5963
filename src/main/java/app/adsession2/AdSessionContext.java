/*
 * Holds what a session runs against: partner, WebView, custom data, context type and content URL.
 * Given resources are copied into a list and each is also mapped under a fresh random UUID key.
 * AdSession reads the WebView, context type, custom data and resourceIds.
 */
package app.adsession2;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

/**
 * Context where a session can be executed.
 * <p>
 * Each given resource is also stored under a randomly generated id.
 */
public final class AdSessionContext {
    public final Partner partner;
    public final WebView webView;
    public final String customData;
    public final ContextType contextType;
    public final ArrayList resources = new ArrayList();
    public final HashMap resourceIds = new HashMap();
    public final String contentUrl;
    public AdSessionContext(Partner partner, WebView webView, String customData, ArrayList resourceUrls, final String contentUrl, ContextType contextType) {
        this.partner = partner;
        this.webView = webView;
        this.customData = customData;
        this.contextType = contextType;
        // A null list leaves both resources and resourceIds empty.
        if (resourceUrls != null) {
            resources.addAll(resourceUrls);
            // Each element is cast to VerificationResource, so any other element type throws
            // ClassCastException. A duplicate entry is stored twice under different keys.
            for (VerificationResource resource : (ArrayList<VerificationResource>) resourceUrls) {
                String key = UUID.randomUUID().toString();
                resourceIds.put(key, resource);
            }
        }
        this.contentUrl = contentUrl;
    }
}
