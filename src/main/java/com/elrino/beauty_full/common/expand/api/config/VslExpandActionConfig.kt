/*
 * Callbacks supplied by the host app: generate clicks, actions after approval, failures, back
 * navigation and result logging. DIContainer.init stores them, and DIContainer.actionConfig
 * returns them.
 */
package com.elrino.beauty_full.common.expand.api.config

import android.app.Activity
import java.lang.ref.WeakReference

interface VslExpandActionConfig {
    fun onExpandGenClick(type: String, styleImage: String)

    /**
     * The Activity comes in a WeakReference, so implementations must handle get() returning null
     * once the Activity is gone.
     */
    fun actionAfterApprove(
        numberGenerateSuccess: String?,
        effectId: String?,
        activityRef: WeakReference<Activity>,
        localImagePath: String,
        inputPrompt: String
    )

    fun onFailure(activity: Activity, message: String, code: String?)
    fun onBackClick()
    fun backNavigationClick(pathImageOrigin: String?, activity: WeakReference<Activity>)
    fun logGenerateResult(status: String, errCode: String, msSinceOpen: Long, style: String?)

}
