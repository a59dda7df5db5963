/*
 * Shared boolean remote config key, built through the superclass's no-argument constructor.
 */
package billing.remoteconfig;

import org.jetbrains.annotations.NotNull;

public final class ConfigSingleton extends RemoteKey.BooleanKey {

  @NotNull
  public static final ConfigSingleton instance = new ConfigSingleton();

}
