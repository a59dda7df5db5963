/*
 * Pairs a controller with its own single-thread scheduler and the futures for pending show and
 * hide timers; CancelTimerTask clears the hide future.
 */
package app.ads7;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class TimerHolder {
    public ScheduledFuture<?> hideFuture;
    public final AdController session;
    public final ScheduledExecutorService scheduler;
    public ScheduledFuture<?> showFuture;

    public TimerHolder(AdController session) {
        this.session = session;
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
    }
}
