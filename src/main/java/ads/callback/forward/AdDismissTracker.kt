package ads.callback.forward

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdActivity
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tracks full-screen ad dismissal.
 *
 * When an [AdActivity] is destroyed, all registered [AdDismissListener]s are notified.
 */
internal object AdDismissTracker {

    /**
     * Copy-on-write lets a listener add or remove itself inside onAdDismissed. The forEach below
     * iterates a snapshot, so such changes take effect from the next dismissal.
     */
    val listeners = CopyOnWriteArrayList<AdDismissListener>()

    /**
     * Application-level [Application.ActivityLifecycleCallbacks] that detects [AdActivity] destruction
     * and notifies all registered [AdDismissListener]s.
     */
    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            // Full-screen ads are shown in the GMS AdActivity
            if (activity is AdActivity) {
                Log.d("AdmobTrackerDismissAdFullScreenManager","onActivityDestroyed:${activity::class.java.simpleName}" )

                // Fires for every destroyed AdActivity, and listeners are not told which ad
                // closed.
                listeners.forEach { it.onAdDismissed() }
            }
        }
    }
}
