/*
 * Holds the remote config string key "paywall_placement"; its default comes from
 * TargetingConfig.defaultPlacement instead of an empty string.
 */
package billing.remoteconfig;

import targeting.TargetingConfig;

import org.jetbrains.annotations.NotNull;

public final class PaywallPlacementConfig extends RemoteKey.StringKey {

  @NotNull
  public static final PaywallPlacementConfig instance = new PaywallPlacementConfig("paywall_placement", TargetingConfig.defaultPlacement);

  public PaywallPlacementConfig(String key, String defaultValue) {
    super(key, defaultValue);
  }


}
