/*
 * Defers a call to ActivityHandler.OO0oOOo0oO on whichever handler run receives.
 */
package com.adjust.sdk;

public final class SdkStartupRunner implements IRunActivityHandler {
    @Override
    public final void run(ActivityHandler activityHandler) {
        ActivityHandler.OO0oOOo0oO(activityHandler);
    }
}
