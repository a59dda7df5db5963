/*
 * Holds a zone's settings. The static guards replace ids and indices while the ad manager is off,
 * disabled in its config or paused.
 */
package app.ads7;

import androidx.annotation.NonNull;

public final class ZoneConfig
{
  public int count;
  public String name, zoneId;
  public boolean enabled; public int flags; public int version; public int index;

  public ZoneConfig(@NonNull String id) { this.zoneId = id; }

  public static String validateZoneId(String id) {
    if ((!AdManager.isEnabled()) || AdManager.getConfig().disabled || AdManager.getConfig().paused) {
      AdLogger.log(0, 0, "The AdColonyZone API is not available while AdColony is disabled.", false);
      // In that case, callers get an empty id instead of an exception.
      id = "";
    } 
    return id;
  }

  public static int validateZoneIndex(int index) {
    if ((!AdManager.isEnabled()) || AdManager.getConfig().disabled || AdManager.getConfig().paused) {
      AdLogger.log(0, 0, "The AdColonyZone API is not available while AdColony is disabled.", false);
      // In the same case, the index falls back to 0.
      index = 0;
    } 
    return index;
  }

}
