/*
 * Hands an asynchronous result to a waiting thread through a one-element array and a latch.
 */
package app.ads7;

import java.util.concurrent.CountDownLatch;

public final class LatchResultCallback
implements ResultCallback {
    public final AdResult[] results;
    public final CountDownLatch latch;

    public LatchResultCallback(AdResult[] results, CountDownLatch latch) {
        this.results = results;
        this.latch = latch;
    }

    @Override
    public final void onResult(Object o) {
        AdResult result = (AdResult)o;
        // The result is written before countDown, so a thread returning from await sees it.
        this.results[0] = result;
        this.latch.countDown();
    }
}
