/*
 * Creates a new AdLogger on each create call. It is built from the Context in the
 * CacheSizerProvider's module field and the AnalyticsHolder made by the second factory. The module
 * field must hold a Context, or the cast fails.
 */
package app.integrity;

import app.cache.CacheSizerProvider;
import app.playcore.AnalyticsHolder;
import app.playcore.ContextSupplier;
import app.playcore.EnhanceUiConfigFactory;

import android.content.Context;

public final class IntegrityServiceProvider implements ContextSupplier {
    public final CacheSizerProvider contextHolder;
    public final EnhanceUiConfigFactory serviceNameProvider;

    public IntegrityServiceProvider(CacheSizerProvider cacheSizerProvider, EnhanceUiConfigFactory enhanceUiConfigFactory) {
        this.contextHolder = cacheSizerProvider;
        this.serviceNameProvider = enhanceUiConfigFactory;
    }

    @Override
    public final Object create() {
        return new AdLogger((Context) this.contextHolder.module, (AnalyticsHolder) this.serviceNameProvider.create());
    }
}
