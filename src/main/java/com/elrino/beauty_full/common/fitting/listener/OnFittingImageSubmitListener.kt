/*
 * Callbacks a host supplies to the fitting screens: back and back-navigation, starting a
 * generation, receiving a generated result with its source path and ratio, and exploring more
 * styles.
 */
package com.elrino.beauty_full.common.fitting.listener

import android.app.Activity

import java.lang.ref.WeakReference

interface OnFittingImageSubmitListener {
    fun onBackClick()
    fun onGenFittingClick(fittingId: String, selectedImagePath: String, ratio: String)
    fun onImageGenerated(
        activity: WeakReference<Activity>,
        styleId: String,
        selectedImagePath: String,
        imageResultPath: String,
        ratio: String
    )

    fun onBackNavigation(activity: WeakReference<Activity>, route: String)
    fun onExploreMore(activity: Activity, fittingId: String, category: String)
}
