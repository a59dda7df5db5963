/*
 * Removes every key in keysToRemove from a given Bundle, but only while enabled is true; callers
 * set both fields.
 */
package app.sdkconfig

import android.os.Bundle
import fensatix.CrashReporter

object BundleFilter {
    var enabled: Boolean = false

    var keysToRemove: java.util.HashSet<String> = java.util.HashSet()

    @JvmStatic
    fun removeBlockedKeys(bundle: Bundle?) {
        // Once CrashReporter has a crash recorded for this class, this does nothing; any throwable
        // below is reported there.
        if (CrashReporter.isCrashed(BundleFilter::class.java)) return
        try {
            if (enabled && bundle != null) {
                val it = keysToRemove.iterator()
                while (it.hasNext()) {
                    val key = it.next()
                    bundle.remove(key)
                }
            }
        } catch (t: Throwable) {
            CrashReporter.reportCrash(BundleFilter::class.java, t)
        }
    }
}
