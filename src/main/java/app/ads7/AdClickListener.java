/*
 * Opens an ad's click URL through a view intent when its view is clicked, then records the click
 * against the ad's session.
 */
package app.ads7;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class AdClickListener implements View.OnClickListener {
    public final AdData ad;

    public AdClickListener(AdData ad) {
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        AdData ad = this.ad;
        AdPlatform.launch(new Intent("android.intent.action.VIEW", Uri.parse(ad.clickUrl)), false);
        AdSessionTracker adSessionTracker = AppRuntime.getInstance().getSessionTracker();
        // The session id is read only after the launch, so the URL opens even if tracking then
        // fails.
        String sessionId = ad.getAdSessionId();
        adSessionTracker.getClass();
        AdSessionTracker.trackClick(sessionId);
    }
}
