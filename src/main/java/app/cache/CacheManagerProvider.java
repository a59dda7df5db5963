/*
 * Builds a new AppPreferences on each get() call from a config object, a logger and the Android
 * context held by the module. The config and logger come lazily from the injected providers.
 */
package app.cache;

import android.content.Context;

import app.inject.ObjectProvider;

public final class CacheManagerProvider implements ObjectProvider {
    public final ObjectProvider cacheConfigProvider;
    public final ObjectProvider cacheStoreProvider;
    public final AppModule moduleProvider;

    public CacheManagerProvider(ObjectProvider cacheConfigProvider, ObjectProvider cacheStoreProvider, AppModule moduleProvider) {
        this.cacheConfigProvider = cacheConfigProvider;
        this.cacheStoreProvider = cacheStoreProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public final Object get() {
        Object cacheConfig = this.cacheConfigProvider.get();
        // The result is cast without a check, so a provider returning another type fails here with
        // ClassCastException.
        AdLogger logger = (AdLogger) this.cacheStoreProvider.get();
        Context context = this.moduleProvider.holder.context;
        return new AppPreferences((CacheConfig) cacheConfig, logger, context);
    }
}
