/*
 * Runnable that picks its work by an integer kind: kind 0 walks an activity's view tree and passes
 * each view with short text to AdConfig.track. Any other kind hands the target to z4.OoO0o. The
 * target's runtime type must match the kind, or the cast throws.
 */
package app.view

import app.ads.AdViewFinder
import com.applovin.impl.z4
import fensatix.CrashReporter
import viewfilter.ViewFilter

class ViewScanTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        // kind 0 registers the activity's views with short text; any other kind runs the z4 task
        when (kind) {
            0 -> {
                val config = target as AppPreferences
                // The whole scan is skipped once CrashReporter.isReported returns true for
                // AppPreferences.
                if (CrashReporter.isReported(AppPreferences::class.java)) return
                try {
                    val root = AdViewFinder.findRootView(config.activityRef.get())
                    val activity = config.activityRef.get()
                    if (root == null || activity == null) return

                    val views = collectChildViews(root)
                    for (candidate in views) {
                        if (ViewFilter.isExcluded(candidate)) continue
                        val text = extractText(candidate)
                        // Example: a view whose text is 301 characters long is skipped, and one
                        // with exactly 300 characters is tracked.
                        if (text.isEmpty() || text.length > 300) continue

                        AdConfig.track(candidate, root, activity.localClassName)
                    }
                } catch (e: Exception) {
                } catch (t: Throwable) {
                    CrashReporter.report(AppPreferences::class.java, t)
                }
            }
            else -> z4.OoO0o(target as z4)
        }
    }
}
