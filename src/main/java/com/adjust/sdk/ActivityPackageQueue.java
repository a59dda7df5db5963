/*
 * Decides whether an action runs now or is stored for later, based on sessionDelayState. Both
 * methods use the same test. When the state is 3, they log a debug line built from the label and
 * store the action. Otherwise they run it at once on the caller's thread. Handler actions are
 * stored in the config's preLaunchActions.preLaunchActionsArray, and plain Runnables in this
 * object's pendingActions.
 */
package com.adjust.sdk;

import java.util.ArrayList;

import util.FormatUtil;

public final class ActivityPackageQueue {
    /**
     * Only the value 3 causes deferral here; the constructor sets 0 and no other code in this
     * class changes it.
     */
    public int sessionDelayState;
    public final ActivityHandler activityHandler;
    /**
     * Raw list of deferred Runnables; this class only appends to it.
     */
    public final ArrayList pendingActions;

    public ActivityPackageQueue(ActivityHandler activityHandler) {
        this.activityHandler = activityHandler;
        this.pendingActions = new ArrayList();
        this.sessionDelayState = 0;
    }

    // State 3 means the first session delay is active; actions are deferred until it ends.
    public final void enqueueHandlerAction(String string, IRunActivityHandler activityHandlerRunner) {
        if (this.sessionDelayState == 3) {
            this.activityHandler.getAdjustConfig()
                    .getLogger()
                    .debug(FormatUtil.format("Enqueuing \"", string, "\" action to be executed after first session delay ends"));
            this.activityHandler.getAdjustConfig().preLaunchActions.preLaunchActionsArray.add(activityHandlerRunner);
        } else {
            activityHandlerRunner.run(this.activityHandler);
        }
    }

    public final void enqueueRunnable(Runnable runnable, String string) {
        if (this.sessionDelayState == 3) {
            this.activityHandler.getAdjustConfig().getLogger().debug(FormatUtil.format("Enqueuing \"", string, "\" action to be executed after first session delay ends"));
            this.pendingActions.add(runnable);
        } else {
            runnable.run();
        }
    }
}
