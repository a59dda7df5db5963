/*
 * Holds the remote config string key "paywall_design_system", with the empty string as its default
 * value.
 */
package billing.remoteconfig;

import org.jetbrains.annotations.NotNull;

public final class PaywallDesignConfig extends RemoteKey.StringKey {

  @NotNull
  public static final PaywallDesignConfig instance = new PaywallDesignConfig("paywall_design_system", "");

  public PaywallDesignConfig(String key, String defaultValue) {
    super(key, defaultValue);
  }


}
