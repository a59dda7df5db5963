/*
 * Holds the remote config string key "ai_library_config", whose default value is the empty string.
 */
package billing.remoteconfig;

import org.jetbrains.annotations.NotNull;

public final class AiLibraryConfig extends RemoteKey.StringKey {

  @NotNull
  public static final AiLibraryConfig instance = new AiLibraryConfig("ai_library_config", "");

  public AiLibraryConfig(String key, String defaultValue) {
    super(key, defaultValue);
  }


}
