/*
 * Creates one shared store when the class is first initialized and exposes it through the static
 * instance field.
 */
package billing.remoteconfig;

import android.util.LruCache;

import org.jetbrains.annotations.NotNull;

public final class DefaultLruCache extends RemoteConfigStore {

  @NotNull
  public static final DefaultLruCache instance;

  static {
    DefaultLruCache defaultCache = new DefaultLruCache();
    new LruCache<>(Integer.MAX_VALUE);
    instance = defaultCache;
  }

}
