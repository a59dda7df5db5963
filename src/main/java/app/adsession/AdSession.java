/*
 * Defines the ad session contract: a static factory that builds the concrete session only once the
 * SDK is active, plus abstract hooks for the ad view, friendly obstructions and the start/finish
 * lifecycle.
 */
package app.adsession;

import android.view.View;

import app.sdk.SdkState;

public abstract class AdSession {
    public static AdSessionImpl createSession(AdSessionConfiguration adSessionConfiguration, AdContext adContext) {
        // Creating a session before activation throws an IllegalStateException rather than
        // returning null.
        if (SdkState.instance.activated) {
            return new AdSessionImpl(adSessionConfiguration, adContext);
        }
        throw new IllegalStateException("Method called before OM SDK activation");
    }

    public abstract void addFriendlyObstruction(View view, ObstructionPurpose obstructionPurpose);

    public abstract void clearFriendlyObstructions();

    public abstract void finish();

    public abstract void registerAdView(View view);

    public abstract void removeFriendlyObstruction(View view);

    public abstract void start();
}
