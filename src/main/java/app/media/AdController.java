/*
 * Runnable that defers work: when run, it reads the context from its holder and submits a
 * PickPhotoFragment to the executor it was given. The holder, that executor, the resolver callback
 * and the timeout are all passed along, so nothing beyond that submission happens on the calling
 * thread.
 */
package app.media;

import android.content.Context;

import java.util.concurrent.Executor;

import app.concurrent.ResultSlot;

public final class AdController implements Runnable {
    public final Executor executor;
    public final ResultSlot.Resolver callback;
    public final ContextHolder owner;
    public final long timeoutMillis;

    public AdController(ContextHolder owner, Executor executor, long timeoutMillis, ResultSlot.Resolver callback) {
        this.owner = owner;
        this.executor = executor;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ContextHolder owner = this.owner;
        // The context is read from the holder at run time rather than at construction, so the
        // context held then is the one used.
        Context context = owner.context;
        ResultSlot.Resolver callback = this.callback;
        Executor executor = this.executor;
        long timeoutMillis = this.timeoutMillis;
        executor.execute(new PickPhotoFragment(owner, context, executor, callback, timeoutMillis));
    }
}
