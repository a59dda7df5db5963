/*
 * A BaseFuture subclass that describes a pending future by its Resolver's tag, reached through the
 * wrapper's weak reference, or notes that the Resolver has been collected.
 */
package app.concurrent;

public final class TagDescriber<T> extends BaseFuture<T> {
    public final ResolvableFuture.FutureWrapper<T> wrapper;

    public TagDescriber(ResolvableFuture.FutureWrapper<T> wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final String pendingToString() {
        ResolvableFuture.Resolver<T> completer = this.wrapper.resolverRef.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        StringBuilder sb = new StringBuilder("tag=[");
        sb.append(completer.tag);
        sb.append("]");
        return sb.toString();
    }
}
