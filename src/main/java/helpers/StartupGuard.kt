package helpers

import android.app.Activity
import android.content.Intent

/**
 * Used when a first-open screen starts without the config the splash installs (the process was
 * restarted on that screen): the app is started again from its launcher.
 */
object StartupGuard {
    fun onMissingConfig(activity: Activity) {
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(launch)
        }
        activity.finish()
    }
}
