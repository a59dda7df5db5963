/*
 * Runnable that picks its action by taskType: the first constructor sets 0 and stores a Facebook
 * source, whose OoO0o method run calls; the second sets 1 and stores a k_2, which run passes to
 * the static k_2.OoO0o.
 */
package cyrara;

import com.applovin.impl.sdk.k_2;

public final class DeferredOpenRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public DeferredOpenRunnable(com.facebook.OOOO0O_2.OoO0o_2 source, long startTime, long endTime) {
        this.taskType = 0;
        this.target = source;
    }

    public DeferredOpenRunnable(k_2 sdkTask) {
        this.taskType = 1;
        this.target = sdkTask;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            // The double cast requires the stored source to also be an OoOOOo_2, or run throws
            // ClassCastException.
            case 0:
                ((com.facebook.OOOO0O_2.OoOOOo_2) (com.facebook.OOOO0O_2.OoO0o_2) this.target).OoO0o();
                return;
            default:
                k_2.OoO0o((k_2) this.target);
                return;
        }
    }
}
