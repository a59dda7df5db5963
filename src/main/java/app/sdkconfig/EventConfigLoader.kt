/*
 * Fetches the Facebook app settings for the current application id, then rebuilds keyToValues from
 * the JSON array in settings.oO00o. Each entry's "key" string maps to the set of strings in its
 * "value" array.
 */
package app.sdkconfig

import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import fensatix.CrashReporter

object EventConfigLoader {
    var loaded: Boolean = false

    var keyToValues: java.util.HashMap<String, java.util.HashSet<String>> = java.util.HashMap()

    fun fetchEventConfig() {
        if (CrashReporter.isCrashed(this)) return
        try {
            val appId = FacebookSdk.getApplicationId()
            // With no settings available, it returns early and leaves the existing map untouched.
            val settings = FetchedAppSettingsManager.queryAppSettings(appId, false) ?: return
            try {
                // The map is replaced before parsing, so an exception partway through leaves only
                // the entries read so far.
                keyToValues = java.util.HashMap<String, java.util.HashSet<String>>()
                val eventConfigs = settings.oO00o
                if (eventConfigs != null && eventConfigs.length() != 0) {
                    val length = eventConfigs.length()
                    var i = 0
                    while (i < length) {
                        val item = eventConfigs.getJSONObject(i)
                        val hasKey = item.has("key")
                        val hasValue = item.has("value")
                        // Entries missing either field are skipped, and for a repeated key the
                        // last entry wins.
                        if (hasKey && hasValue) {
                            val k = item.getString("key")
                            val v = item.getJSONArray("value")
                            if (k != null) {
                                val set = Utility.convertJSONArrayToHashSet(v)
                                if (set != null) keyToValues.put(k, set)
                            }
                        }
                        i++
                    }
                }
            } catch (e: Exception) {
                // swallow
            }
        } catch (t: Throwable) {
            CrashReporter.reportCrash(this, t)
        }
    }
}
