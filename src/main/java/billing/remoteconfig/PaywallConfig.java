/*
 * Holds the remote config string key "paywall_config", whose default value is the empty string.
 */
package billing.remoteconfig;

import org.jetbrains.annotations.NotNull;

public final class PaywallConfig extends RemoteKey.StringKey {

  @NotNull
  public static final PaywallConfig instance = new PaywallConfig("paywall_config", "");

  public PaywallConfig(String key, String defaultValue) {
    super(key, defaultValue);
  }


}
