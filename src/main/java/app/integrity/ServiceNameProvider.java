/*
 * Supplies a new AnalyticsHolder tagged "IntegrityService" on each create call.
 */
package app.integrity;

import app.playcore.AnalyticsHolder;
import app.playcore.ContextSupplier;

public final class ServiceNameProvider implements ContextSupplier {
    @Override
    public final Object create() {
        return new AnalyticsHolder("IntegrityService");
    }
}
