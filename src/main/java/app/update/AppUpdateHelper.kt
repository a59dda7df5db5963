/*
 * Drives Play in-app updates through state shared in this object. checkForUpdate must run first
 * because it creates appUpdateManager, and startAppUpdate uses it only through safe calls, so it
 * does nothing while the manager is null. The update info task reports success to a
 * PermissionUpdateCallback wrapping the caller's UpdateCallback, and failure to onUpdateError.
 * startAppUpdate starts an immediate flow (type 1) or a flexible flow (type 0), both with request
 * code 1000. A flexible flow also registers a FlexibleUpdateListener, stored in flexibleListener,
 * which manages progressDialog.
 */
package app.update

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.util.Log
import app.callback.UpdateCallback
import app.photopicker.PermissionUpdateCallback
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

object AppUpdateHelper {

    var appUpdateManager: AppUpdateManager? = null
    var flexibleListener: FlexibleUpdateListener? = null
    var progressDialog: UpdateDownloadDialog? = null

    fun startAppUpdate(
        activity: Activity,
        appUpdateInfo: AppUpdateInfo,
        isImmediateUpdate: Boolean,
    ) {
        Log.i("AppUpdate", "startAppUpdate: ")
        // Both branches pass request code 1000, which the activity receives back as its result
        // code for the update flow.
        if (isImmediateUpdate) {  // must update
            try {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    1, // immediate update type
                    activity, 1000
                )
            } catch (e: IntentSender.SendIntentException) {
                Log.e("AppUpdate", "startImmediateUpdate: ", e)
            }
        } else { // flexible update
            try {
                flexibleListener = FlexibleUpdateListener(activity)
                // The listener is registered before the flow starts so that no install state
                // change is missed.
                flexibleListener?.let { appUpdateManager?.registerListener(it) }
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    0, // flexible update type
                    activity, 1000
                )
            } catch (e: IntentSender.SendIntentException) {
                Log.e("AppUpdate", "startFlexibleUpdate: ", e)
                // Undoes the registration so that a flow that failed to start leaves no listener
                // attached.
                flexibleListener?.let { appUpdateManager?.unregisterListener(it) }
            }
        }
    }

    @SuppressLint("LogNotTimber")
    fun checkForUpdate(activity: Activity, appUpdateListener: UpdateCallback) {
        Log.i("AppUpdate", "start checking update in app ")
        val applicationContext = activity.applicationContext
        // Each call replaces any earlier manager with a new one built from the application
        // context.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        // Provides information about update availability and actions
        val task = appUpdateManager!!.appUpdateInfo

        task.addOnSuccessListener(PermissionUpdateCallback(appUpdateListener))
            .addOnFailureListener {
                // A failure is logged and reported to the callback as an error.
                Log.e("AppUpdate", "checkForUpdate: available? ${it.message}")
                // A null message becomes the string "null" through toString.
                appUpdateListener.onUpdateError(it.message.toString())
            }
    }
}
