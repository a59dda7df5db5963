/*
 * Runnable that acts only when the holder's controller has auto-cancel set. In that case it
 * cancels the event session's pending future if one is still live, then clears both that future
 * and the holder's hide-future reference.
 */
package app.ads7;

import java.util.concurrent.Future;

public final class CancelTimerTask implements Runnable {
    public final TimerHolder holder;

    public CancelTimerTask(TimerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        TimerHolder holder = this.holder;
        AdController session = holder.session;
        boolean autoCancel = session.autoCancel;
        if (autoCancel) {
            EventSession session2 = AppRuntime.current().eventSession();
            Future future = session2.pendingFuture;
            if (future != null) {
                boolean cancelled = future.isCancelled();
                if (!cancelled) {
                    // Passing false lets a task that is already running finish rather than
                    // interrupting it.
                    session2.pendingFuture.cancel(false);
                }
                // Cleared even when it was already cancelled, so later checks see no pending work.
                session2.pendingFuture = null;
            }
            holder.hideFuture = null;
        }
    }
}
