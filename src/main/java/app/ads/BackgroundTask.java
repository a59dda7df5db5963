/*
 * Wraps WorkRunner.runPending as a Runnable for threads or executors.
 */
package app.ads;

import proxy.WorkRunner;

public final class BackgroundTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        WorkRunner.runPending();
    }
}
