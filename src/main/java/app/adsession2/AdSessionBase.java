package app.adsession2;

import sdk.SdkState;

/**
 * Base class of AdSession implementations.
 */
public abstract class AdSessionBase {
    /**
     * Create an AdSession implementation.
     *
     * @param configuration
     *      Session configuration
     * @param sessionContext
     *      Context the session runs in
     * @return
     *      An AdSession implementation
     */
    public static AdSession createSession(
            final AdSessionConfiguration configuration,
            final AdSessionContext sessionContext) {
        // Without activation this throws and no session is created or registered.
        if (!SdkState.INSTANCE.activated) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }
        return new AdSession(configuration, sessionContext);
    }

    /**
     * Finish this session and free resources.
     */
    public abstract void finish();
}
