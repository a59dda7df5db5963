package app.update

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.util.Log
import L.OO0oooO0O0_2
import L.OoO0o_2
import L.Ooo0000o_2
import L.o000Ooo_2
import L.oO0O00_2
import app.callback.UpdateCallback

/**
 * Process-wide update state, shared with FlexibleUpdateListener, which reads and clears these
 * fields.
 */
object AppUpdateHelper {

    var appUpdateManager: OoO0o_2? = null
    var flexibleListener: FlexibleUpdateListener? = null
    var progressDialog: UpdateDownloadDialog? = null

    fun startAppUpdate(
        activity: Activity,
        appUpdateInfo: Ooo0000o_2,
        isImmediateUpdate: Boolean,
    ) {
        Log.i("AppUpdate", "startAppUpdate: ")
        if (isImmediateUpdate) {  // must update
            try {
                appUpdateManager?.Ooo0000o(
                    appUpdateInfo,
                    1, // immediate update type
                    activity
                )
            } catch (e: IntentSender.SendIntentException) {
                Log.e("AppUpdate", "startImmediateUpdate: ", e)
            }
        } else { // flexible update
            try {
                // The listener is registered before the flexible request starts, so it is attached
                // when that update begins reporting state.
                flexibleListener = FlexibleUpdateListener(activity)
                flexibleListener?.let { appUpdateManager?.oO0O00(it) }
                appUpdateManager?.Ooo0000o(
                    appUpdateInfo,
                    0, // flexible update type
                    activity
                )
            } catch (e: IntentSender.SendIntentException) {
                Log.e("AppUpdate", "startFlexibleUpdate: ", e)
                // If the start fails, the listener is unregistered so it does not stay attached
                // with no update running.
                flexibleListener?.let { appUpdateManager?.OoOOOo(it) }
            }
        }
    }

    @SuppressLint("LogNotTimber")
    fun checkForUpdate(activity: Activity, appUpdateListener: UpdateCallback) {
        Log.i("AppUpdate", "start checking update in app ")
        val applicationContext = activity.applicationContext
        // Lazily creates the shared update component once per process
        val component: OO0oooO0O0_2 = synchronized(oO0O00_2::class.java) {
            // The null check runs inside the lock, so concurrent first calls create only one
            // component.
            if (oO0O00_2.Ooo0000o == null) {
                oO0O00_2.Ooo0000o = OO0oooO0O0_2(
                    o000Ooo_2(applicationContext.applicationContext ?: applicationContext)
                )
            }
            oO0O00_2.Ooo0000o
        }
        // Until this runs, the ?. calls in startAppUpdate do nothing.
        appUpdateManager = component.Ooo0000o.zza() as OoO0o_2
        // Provides information about update availability and actions
        val task = appUpdateManager!!.OO0OO00O0o()

        task.addOnSuccessListener { appUpdateInfo: Ooo0000o_2 ->
            appUpdateListener.onUpdateChecked(appUpdateInfo = appUpdateInfo)
        }
            .addOnFailureListener {
                // A failure is only logged and the callback is never invoked.
                Log.e("AppUpdate", "checkForUpdate: available? ${it.message}")
            }
    }
}
