/*
 * Gives another name to the same shared DefaultLruCache object, not a separate store.
 */
package billing.remoteconfig;

public final class PaywallConfigs {

  public static final DefaultLruCache instance = DefaultLruCache.instance;

}
