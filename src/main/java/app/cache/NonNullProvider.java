/*
 * Wraps another provider, casts its result to AppPreferences and refuses null.
 */
package app.cache;

import app.inject.ObjectProvider;

public final class NonNullProvider implements ObjectProvider {
    public final ObjectProvider delegate;

    public NonNullProvider(ObjectProvider delegate_) {
        this.delegate = delegate_;
    }

    @Override
    public final Object get() {
        AppPreferences preferences = (AppPreferences) this.delegate.get();
        // A null from the delegate becomes a NullPointerException here, so callers never receive
        // null.
        if (preferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return preferences;
    }
}
