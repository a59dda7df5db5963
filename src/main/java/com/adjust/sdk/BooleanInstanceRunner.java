/*
 * Captures a boolean so that AdjustInstance.Ooo0000o can later be called with the given handler
 * and that flag.
 */
package com.adjust.sdk;

public final class BooleanInstanceRunner implements IRunActivityHandler {
    public final boolean isEnabled;

    public BooleanInstanceRunner(boolean enabled) {
        this.isEnabled = enabled;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        AdjustInstance.Ooo0000o(activityHandler, this.isEnabled);
    }
}
