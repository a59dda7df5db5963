/*
 * Runnable holding an ExpandUiConfigFactory given at construction; run first dereferences that
 * factory, so a null factory fails there with a NullPointerException.
 */
package adrevenue;

public final class AdCleanupRunnable implements Runnable {
    public final ExpandUiConfigFactory configFactory;

    public AdCleanupRunnable(ExpandUiConfigFactory expandUiConfigFactory) {
        this.configFactory = expandUiConfigFactory;
    }

    @Override
    public final void run() {
        this.configFactory.getClass();
        throw null;
    }
}
