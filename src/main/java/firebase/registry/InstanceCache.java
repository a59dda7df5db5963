/*
 * Starts with an empty, unsynchronized raw HashMap and keeps a provider of TargetingConfig; this
 * class adds no methods to read or fill them.
 */
package firebase.registry;

import android.content.Context;

import firebase.inject.Provider;
import firebase.targeting.TargetingConfig;

import java.util.HashMap;

public final class InstanceCache {
    public final HashMap entries;
    public final Provider<TargetingConfig> provider;

    public InstanceCache(Context context, Provider<TargetingConfig> provider) {
        this.entries = new HashMap();
        this.provider = provider;
    }
}
