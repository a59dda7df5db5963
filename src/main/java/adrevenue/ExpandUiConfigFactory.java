package adrevenue;

/**
 * Process-wide state of the ad helper's full-screen ads: whether one is on screen now.
 */
public final class ExpandUiConfigFactory {
    private static ExpandUiConfigFactory instance;

    public boolean isAdShowing;

    public static synchronized ExpandUiConfigFactory getInstance() {
        if (instance == null) {
            instance = new ExpandUiConfigFactory();
        }
        return instance;
    }
}
