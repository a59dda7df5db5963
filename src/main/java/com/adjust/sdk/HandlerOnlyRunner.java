/*
 * Defers a call to ActivityHandler.O0o0oO on whichever handler run receives.
 */
package com.adjust.sdk;

public final class HandlerOnlyRunner implements IRunActivityHandler {
    @Override
    public final void run(ActivityHandler activityHandler) {
        ActivityHandler.O0o0oO(activityHandler);
    }
}
