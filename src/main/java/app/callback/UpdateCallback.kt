package app.callback

import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Outcome of an in-app update check.
 */
interface UpdateCallback {
    fun onUpdateAvailable(appUpdateInfo: AppUpdateInfo)

    fun onUpdateNotAvailable(appUpdateInfo: AppUpdateInfo)

    fun onUpdateError(message: String)
}
