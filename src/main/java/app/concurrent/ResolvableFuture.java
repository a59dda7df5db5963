/*
 * Lets callback-style code complete a future. create links a FutureWrapper and a Resolver to each
 * other, runs the FutureResolver with that Resolver, and returns the wrapper, whose TagDescriber
 * delegate holds the result. The Resolver completes the future through set or setException and
 * then drops its references. The wrapper holds the Resolver only weakly, so if the Resolver is
 * collected while the future is still pending, its finalizer fails the future with
 * DroppedResolverException. Cancelling the wrapper clears the Resolver and completes its
 * cancellationFuture.
 */
package app.concurrent;

import Y.OoO0o_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResolvableFuture {
    @NonNull
    public static <T> FutureWrapper<T> create(@NonNull FutureResolver<T> resolver) {
        Resolver<T> completer = new Resolver();
        FutureWrapper<T> wrapper = new FutureWrapper(completer);
        completer.future = wrapper;
        // Until resolve returns, the tag is the resolver's class, so the pending future can still
        // be described if resolve throws or returns null.
        Object attachedObject = resolver.getClass();
        completer.tag = attachedObject;
        try {
            attachedObject = resolver.resolve(completer);
            if (attachedObject != null) {
                completer.tag = attachedObject;
            }
        } catch (Exception t) {
            // An exception from resolve fails the future through the delegate directly, not
            // through the Resolver, so the Resolver keeps its references.
            wrapper.delegate.setException(t);
        }
        return wrapper;
    }

    public static final class Resolver<T> {
        public BaseResolvableFuture<Void> cancellationFuture = new BaseResolvableFuture();
        public boolean done;
        public FutureWrapper<T> future;
        public Object tag;

        public final boolean setException(@NonNull Throwable exception) {
            // done is set even when the future was already cleared or completed, which stops
            // finalize from completing cancellationFuture.
            this.done = true;
            FutureWrapper<T> fut = this.future;
            boolean z = fut != null && fut.delegate.setException(exception);
            // References are dropped only when this call actually completed the future.
            if (z) {
                this.tag = null;
                this.future = null;
                this.cancellationFuture = null;
            }
            return z;
        }

        public final boolean set(T value) {
            this.done = true;
            FutureWrapper<T> fut = this.future;
            boolean z = fut != null && fut.delegate.set(value);
            if (z) {
                this.tag = null;
                this.future = null;
                this.cancellationFuture = null;
            }
            return z;
        }

        // A completer dropped without resolving fails its future instead of leaving it pending
        @Override
        public final void finalize() {
            FutureWrapper<T> fut = this.future;
            if (!(fut == null || fut.delegate.isDone())) {
                fut = this.future;
                StringBuilder tagString = new StringBuilder("The completer object was garbage collected - this future would otherwise never complete. The tag was: ");
                tagString.append(this.tag);
                fut.delegate.setException(new DroppedResolverException(tagString.toString()));
            }
            // cancellationFuture is completed only when neither set nor setException was ever
            // called.
            if (!this.done) {
                BaseResolvableFuture<Void> baseResolvableFuture = this.cancellationFuture;
                if (baseResolvableFuture != null) {
                    baseResolvableFuture.set(null);
                }
            }
        }
    }

    public static final class FutureWrapper<T> implements OoO0o_2<T> {
        public final TagDescriber<T> delegate;
        /**
         * Held weakly so the wrapper alone does not keep the Resolver alive; otherwise the
         * Resolver's finalizer could never run.
         */
        public final WeakReference<Resolver<T>> resolverRef;

        public FutureWrapper(Resolver<T> completer) {
            this.delegate = new TagDescriber<>(this);
            this.resolverRef = new WeakReference(completer);
        }

        @Override
        public final void addListener(@NonNull Runnable listener, @NonNull Executor executor) {
            this.delegate.addListener(listener, executor);
        }

        @Override
        public final boolean cancel(boolean mayInterruptIfRunning) {
            Resolver<T> completer = (Resolver) this.resolverRef.get();
            // The Resolver is fetched before cancelling; if it has already been collected, only
            // the delegate is cancelled.
            boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
            if (cancelled && completer != null) {
                completer.tag = null;
                completer.future = null;
                completer.cancellationFuture.set(null);
            }
            return cancelled;
        }

        @Override
        public final T get() throws InterruptedException, ExecutionException {
            return this.delegate.get();
        }

        @Override
        public final T get(long timeout, @NonNull TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return this.delegate.get(timeout, unit);
        }

        @Override
        public final boolean isCancelled() {
            return this.delegate.value instanceof BaseFuture.CancelledValue;
        }

        @Override
        public final boolean isDone() {
            return this.delegate.isDone();
        }

        @Override
        public final String toString() {
            return this.delegate.toString();
        }
    }

    /**
     * resolve may return a tag object; a null return keeps the resolver's class as the tag.
     */
    public interface FutureResolver<T> {
        @Nullable
        Object resolve(@NonNull Resolver<T> resolver) throws Exception;
    }

    public static final class DroppedResolverException extends Throwable {
        public DroppedResolverException(String message) {
            super(message);
        }

        // No stack trace is captured for this exception
        @Override
        public final synchronized Throwable fillInStackTrace() {
            return this;
        }
    }
}
