/*
 * Stores a true flag in FittingPref to mark that the upload tutorial was shown, and both of the
 * activity's exit clicks call it.
 */
package com.elrino.beauty_full.common.fitting.ui.tutorial

import androidx.lifecycle.ViewModel
import com.elrino.beauty_full.common.fitting.data.local.preference.FittingPref

class VslUploadTutorialViewModel(private val fittingPref: FittingPref) : ViewModel() {

    fun completeShowTutorialForUser() {
        fittingPref.setCompleteShowTutorial(true)
    }
}
