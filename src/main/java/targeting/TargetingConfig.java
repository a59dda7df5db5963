package targeting;

/**
 * Defaults of the billing placements: where the paywall shows when remote config names no
 * placement. None by default, so the paywall opens only where remote config places it.
 */
public final class TargetingConfig {
    public static final String defaultPlacement = "";

    private TargetingConfig() {
    }
}
