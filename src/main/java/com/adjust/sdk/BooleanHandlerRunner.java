/*
 * Captures a boolean so that ActivityHandler.oOOOoO can later be called with a handler and that
 * flag.
 */
package com.adjust.sdk;

public final class BooleanHandlerRunner implements IRunActivityHandler {
    public final boolean isEnabled;

    public BooleanHandlerRunner(boolean enabled) {
        this.isEnabled = enabled;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        ActivityHandler.oOOOoO(activityHandler, this.isEnabled);
    }
}
