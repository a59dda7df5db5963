/*
 * Decides whether to start a Play in-app update for an activity, based on a policy string and a
 * show limit. getInstance creates the shared instance with the off policy and a limit of 1, sets
 * up the preferences store and analytics, and through init registers it for activity lifecycle
 * callbacks. checkForUpdate records the activity weakly and branches on the policy: force starts
 * the update whenever one is available and the window is shown, optional does so only while a
 * persisted count stays under maxDialogShows, and off just reports false. onActivityDestroyed
 * clears the reference, so results that arrive afterwards do nothing.
 */
package app.update

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.callback.UpdateCallback
import com.elrino.facemagic.App
import com.elrino.facemagic.ui.home.HomeActivity
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.ref.WeakReference

class AppUpdateManager : Application.ActivityLifecycleCallbacks {

    // Registered on the application when made, so a destroyed activity is dropped.
    init {
        App.instance.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Set once the optional prompt starts; it blocks further optional prompts for the life of this
     * instance, apart from the persisted count.
     */
    var updateDialogShown = false

    /**
     * Must be set before checkForUpdate reads it; getInstance sets it. Values other than the three
     * handled strings match no branch, and onShowInAppUpdate is then never called.
     */
    lateinit var updatePolicy: String

    /**
     * Held weakly so the manager, kept in a companion field, does not hold a destroyed activity;
     * the callbacks act on this reference rather than on their activity parameter.
     */
    var currentActivity: WeakReference<Activity>? = null

    /**
     * Upper bound on the persisted show count; with the default of 1, the optional prompt is shown
     * at most once while the stored count remains.
     */
    var maxDialogShows = 0

    /** The update policy under the name the splash sets it by. */
    var style: String
        get() = updatePolicy
        set(value) { updatePolicy = value }

    /** The same limit as maxDialogShows, as the splash sets it. */
    var optionalUpdateTimesShow: Int
        get() = maxDialogShows
        set(value) { maxDialogShows = value }

    fun checkForUpdate(activity: Activity, onShowInAppUpdate: (Boolean) -> Unit) {
        Log.e("AppUpdateManager", "checkUpdateApp: $updatePolicy ")
        // Replacing the reference means a result arriving later acts on the most recent activity
        // passed in, not necessarily this one.
        currentActivity = WeakReference(activity)
        when (updatePolicy) {
            "force_update" -> {
                checkForceUpdate(activity, onShowInAppUpdate)
            }

            "optional_update" -> {
                checkOptionalUpdate(activity, onShowInAppUpdate)
            }

            "off_pop_up_update" -> {
                onShowInAppUpdate(false)
            }
        }
    }

    private fun checkForceUpdate(activity: Activity, onShowInAppUpdate: (Boolean) -> Unit) {
        AppUpdateHelper.checkForUpdate(activity, object : UpdateCallback {
            override fun onUpdateAvailable(appUpdateInfo: AppUpdateInfo) {
                // If the tracked activity was destroyed or collected, or its window is not shown,
                // the update is dropped and onShowInAppUpdate is not called at all.
                currentActivity?.get()?.let { act ->
                    try {
                        // An exception from the visibility check or from starting the update is
                        // logged, not rethrown.
                        val isVisible = act.window.decorView.isShown

                        if (isVisible) {
                            onShowInAppUpdate(true)
                            AppUpdateHelper.startAppUpdate(act, appUpdateInfo, true)
                        }
                    } catch (e: Exception) {
                        Log.e("AppUpdateManager", "onConfirmUpdate: ", e)
                    }
                }
            }

            override fun onUpdateNotAvailable(appUpdateInfo: AppUpdateInfo) {
                onShowInAppUpdate(false)
            }

            override fun onUpdateError(message: String) {
                onShowInAppUpdate(false)
                Log.e("AppUpdateManager", "onUpdateError: $message ")
            }
        })
    }

    private fun checkOptionalUpdate(activity: Activity, onShowInAppUpdate: (Boolean) -> Unit) {
        AppUpdateHelper.checkForUpdate(activity, object : UpdateCallback {
            override fun onUpdateAvailable(appUpdateInfo: AppUpdateInfo) {
                // The flag is checked here and again below the count read, and is set before the
                // update starts, so a later available-update result on this instance does nothing.
                if (!updateDialogShown) {
                    val shownCount =
                        UpdatePreferences.sharedPreferences.getInt("times_showed_update_dialog", 0)

                    // Example: with maxDialogShows 1, a stored count of 0 allows the prompt and is
                    // raised to 1, after which any later check reports false.
                    if (shownCount < maxDialogShows) {
                        if (!updateDialogShown) {
                            currentActivity?.get()?.let { act ->
                                try {
                                    val isVisible = act.window.decorView.isShown

                                    if (isVisible) {
                                        updateDialogShown = true
                                        onShowInAppUpdate(true)
                                        val version = appUpdateInfo.availableVersionCode()
                                        // firebaseAnalytics may be null, in which case the event
                                        // is skipped.
                                        AnalyticsHolder.apply {
                                            firebaseAnalytics?.logEvent(
                                                "optional_update_times_show", Bundle().apply {
                                                    putInt("version", version)
                                                })
                                        }

                                        // The count is read again and incremented before
                                        // startAppUpdate, so a start that throws still counts as a
                                        // show; apply writes asynchronously.
                                        val currentCount = UpdatePreferences.sharedPreferences.getInt(
                                            "times_showed_update_dialog", 0
                                        )
                                        UpdatePreferences.sharedPreferences.edit()
                                            .putInt("times_showed_update_dialog", currentCount + 1)
                                            .apply()
                                        AppUpdateHelper.startAppUpdate(act, appUpdateInfo, false)
                                    }
                                } catch (e: Exception) {
                                    Log.e("AppUpdateManager", "onConfirmUpdate: ", e)
                                }
                            }
                        }
                    } else {
                        onShowInAppUpdate(false)
                    }
                }
            }

            override fun onUpdateNotAvailable(appUpdateInfo: AppUpdateInfo) {
                onShowInAppUpdate(false)
            }

            override fun onUpdateError(message: String) {
                onShowInAppUpdate(false)
                Log.e("AppUpdateManager", "onUpdateError: $message ")
            }
        })
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // This runs for any destroyed activity; only the tracked one is dropped.
        if (currentActivity?.get() === activity) {
            currentActivity = null
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    companion object {
        /**
         * Shared instance filled once by getInstance; the HomeActivity context is used there to
         * open preferences and analytics and is not kept by this class.
         */
        var instance: AppUpdateManager? = null

        fun getInstance(context: HomeActivity): AppUpdateManager {
            if (instance == null) {
                // These defaults leave prompts off until the policy is changed through
                // updatePolicy or style.
                instance = AppUpdateManager()
                instance?.apply {
                    updatePolicy = "off_pop_up_update"
                    maxDialogShows = 1
                }

                // The preferences are assigned only while still unset, so an earlier assignment is
                // kept; the in_app_update_prefs file holds the show counter.
                if (!UpdatePreferences.isInitialized) {
                    UpdatePreferences.sharedPreferences =
                        context.getSharedPreferences("in_app_update_prefs", Context.MODE_PRIVATE)
                }

                AnalyticsHolder.apply {
                    firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                }
            }
            return instance!!
        }
    }
}
