/*
 * On each message, cancels the holder's pending future if there is one, then clears the reference
 * so later messages do nothing.
 */
package app.ads7;

import java.util.concurrent.Future;

public final class CancelFutureAction implements MessageHandler {
    public final FutureHolder task;

    public CancelFutureAction(FutureHolder task) {
        this.task = task;
    }

    @Override
    public final void onResponse(JsMessage message) {
        FutureHolder holder = task;
        Future future = holder.future;
        if (future != null) {
            if (!future.isCancelled()) {
                // Passing false lets a task that is already running finish instead of interrupting
                // it.
                holder.future.cancel(false);
            }
            holder.future = null;
        }
    }
}
