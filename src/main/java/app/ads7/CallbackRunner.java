/*
 * Runnable that, when run, asks the target's runner to run all of its tasks.
 */
package app.ads7;

public final class CallbackRunner implements Runnable {
    public final RewardHost target;

    public CallbackRunner(RewardHost target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.runner.runAll();
    }
}
