/*
 * Callback contract the host app implements and passes to initialize; DIContainer keeps it as
 * actionConfig so the module can call back into the host.
 */
package com.elrino.beauty_full.common.removeobject.api.config

import android.app.Activity
import java.lang.ref.WeakReference

interface VslRemoveObjectActionConfig {

    /**
     * The activity is wrapped in a WeakReference, so the host's implementation holds no strong
     * reference to it.
     */
    fun actionAfterApprove(
        pathIn: String,
        pathOut: String,
        activity: WeakReference<Activity>,
        prompt: String,
        model: String,
        style: String,
        genCount: Long
    )

    fun logGenerateResult(
        type: String,
        model: String,
        genCount: Long,
        style: String?
    )

    fun backClick()

    fun onExploreMore(
        pathIn: String,
        activity: WeakReference<Activity>
    )

    fun backNavigationClick(
        pathIn: String?,
        activity: WeakReference<Activity>
    )

    fun onGenRemoveClick(imagePath: String, maskPath: String)
}
