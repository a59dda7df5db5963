package app.executor2;

import java.util.concurrent.Executor;

// Runs tasks on the executor of the shared hub.
public final class HubExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        // Looks the hub up on every call, so the first task creates it.
        ExecutorHub.getInstance().taskExecutor.executor.execute(runnable);
    }
}
