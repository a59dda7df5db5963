/*
 * Executor that runs each command synchronously on the calling thread and finishes it before
 * execute returns.
 */
package app.executor3;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        command.run();
    }
}
