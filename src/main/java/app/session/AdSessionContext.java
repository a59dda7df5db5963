/*
 * Holds what a session is built from: partner, WebView, session type, an optional reference id, a
 * version string, and custom data and resource collections. The constructor leaves customData and
 * resources empty, and AdSession exposes customData read-only to native agents.
 */
package app.session;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdSessionContext {

    public final HashMap customData = new HashMap();
    public final AdPartner partner;
    public final WebView webView;
    public final ArrayList resources = new ArrayList();
    public final AdSessionType type;
    @Nullable
    public final String customReferenceId;
    public final String sessionVersion;

    public AdSessionContext(AdPartner partner, WebView webView,
                            @Nullable String customReferenceId, String sessionVersion,
                            AdSessionType adSessionType) {
        this.partner = partner;
        this.webView = webView;
        this.type = adSessionType;
        this.customReferenceId = customReferenceId;
        this.sessionVersion = sessionVersion;
    }

}
