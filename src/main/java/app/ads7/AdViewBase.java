/*
 * Base for ad views: subclasses must render content, and may override the lifecycle and load
 * hooks, which do nothing by default.
 */
package app.ads7;

import androidx.annotation.NonNull;

public abstract class AdViewBase {
    public AdConfig config;
    public AdEventListener listener;
    public abstract void render(AdContent content);
    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onAdLoaded(AdResponse adResponse) {
    }
    @NonNull
    public String adUnitId = "";


}
