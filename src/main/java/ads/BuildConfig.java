package ads;

/**
 * Build settings of the ad module.
 */
public final class BuildConfig {
    /** Rewarded ads load the high-floor unit first (true) or only the normal unit (false). */
    public static final boolean ENABLE_AD_REWARD = true;

    private BuildConfig() {
    }
}
