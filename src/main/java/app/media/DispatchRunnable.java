/*
 * Runnable that performs one of three actions chosen by the integer kind, with target and payload
 * cast differently for each. Kind 0 hands a surface update to a listener. Kind 1 runs a Callable
 * and completes a config with its result or exception. Any other kind wraps a pipeline and gives
 * it to the acceptor held in an atomic reference. Mismatched arguments fail with
 * ClassCastException.
 */
package app.media;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import app.capture.Pipeline;
import app.concurrent.TargetingConfig;
import app.tasks.CallableRunner$Target;
import pool.Acceptor;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public DispatchRunnable(int arg, Object obj, Object obj2) {
        this.kind = arg;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                SurfaceUpdate update = (SurfaceUpdate) this.payload;
                ((SurfaceSupply.Listener) this.target).onUpdate(update);
                return;
            }
            case 1: {
                Callable callable = (Callable) this.target;
                TargetingConfig targetingConfig = ((CallableRunner$Target) this.payload).this$0;
                try {
                    // Any Exception from call(), checked or not, goes to setException instead of
                    // escaping run; Errors still propagate.
                    targetingConfig.set(callable.call());
                } catch (Exception e) {
                    targetingConfig.setException(e);
                }
                return;
            }
            // Every kind other than 0 and 1, negatives included, lands here.
            default: {
                Pipeline pipeline = (Pipeline) this.target;
                // getClass() throws NullPointerException on a null pipeline before the acceptor is
                // read.
                pipeline.getClass();
                ((Acceptor) ((AtomicReference) this.payload).get()).accept(new AppPreferences(pipeline));
                return;
            }
        }
    }
}
