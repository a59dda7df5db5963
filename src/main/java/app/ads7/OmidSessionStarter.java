/*
 * Looks up the session listener for one ad unit and, when its session type is 2, initialises it
 * with the web view host and registers the status listener. The controller map is checked before
 * the web view map.
 */
package app.ads7;

public final class OmidSessionStarter implements Runnable {
    public final AdWindowManager manager;
    public final String adUnitId;
    public final WebViewHost omidContext;
    public final AdStatus eventListener;

    public OmidSessionStarter(AdWindowManager adWindowManager, String adUnitId, WebViewHost webViewHost, AdStatus adStatus) {
        this.manager = adWindowManager;
        this.adUnitId = adUnitId;
        this.omidContext = webViewHost;
        this.eventListener = adStatus;
    }

    @Override
    public final void run() {
        AdEventListener adEventListener;
        String adUnitId = this.adUnitId;
        AdWindowManager adWindowManager = this.manager;
        try {
            // Both lookups use the same ad unit id, and either may return null.
            AdController adController = adWindowManager.controllers.get(adUnitId);
            AdWebView adWebView = adWindowManager.webViews.get(adUnitId);
            if (adController != null) {
                adEventListener = adController.omid;
            } else {
                adEventListener = null;
            }
            // The web view's manager is a fallback, used only when there is no controller or the
            // controller's omid field is null.
            if (adEventListener == null && adWebView != null) {
                adEventListener = adWebView.getOmidManager();
            }
            // -1 stands for "no listener", so a missing listener can never match type 2.
            int i = adEventListener == null ? -1 : adEventListener.sessionType;
            if (adEventListener != null && i == 2) {
                adEventListener.init(this.omidContext);
                adEventListener.registerListener(this.eventListener);
            }
        } catch (IllegalArgumentException e) {
            AdLogger.log(0, 0, new StringBuilder("IllegalArgumentException when creating omid session").toString(), true);
        }
    }
}
