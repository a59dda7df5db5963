/*
 * Creates a new CacheSizer on each get() call from the Android context in the module's holder, and
 * also hands out the module itself, cast to Context.
 */
package app.cache;

import android.content.Context;

import app.inject.ObjectProvider;
import app.supply.ContextSupplier;

public final class CacheSizerProvider implements ObjectProvider, ContextSupplier {
    public final Object module;

    public CacheSizerProvider(Object module) {
        this.module = module;
    }

    @Override
    public Object getContext() {
        Object holder = (Context) this.module;
        return holder;
    }

    @Override
    public Object get() {
        // module is typed Object, so this cast is checked at run time on every call.
        Context context = ((AppModule) this.module).holder.context;
        return new CacheSizer(context);
    }
}
