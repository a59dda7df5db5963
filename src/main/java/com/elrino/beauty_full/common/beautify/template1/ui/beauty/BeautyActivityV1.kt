/*
 * Hosts the template1 beauty screen, with its view model and module config supplied by Koin and
 * its callbacks taken from that config. When the user leaves, it either returns a result to the
 * photo picker that opened it or starts a fresh picker. A change-photo request launches the picker
 * through a caller-supplied launcher with its change flag set. Each resume marks the start of the
 * "choose_option" and "download" timings that BeautyViewModelV1 reads to compute event durations.
 */
package com.elrino.beauty_full.common.beautify.template1.ui.beauty

import android.app.Activity
import android.content.Intent

import com.elrino.beauty_full.common.beautify.core.analytics.EventTimeTracker
import com.elrino.beauty_full.common.beautify.core.config.module.callback.BaseCallbacks
import com.elrino.beauty_full.common.beautify.core.ui.base.BaseBeautyActivity
import com.elrino.beauty_full.common.beautify.template1.config.module.BeautyModuleConfigV1
import com.elrino.beauty_full.common.beautify.template1.ui.edit.BeautyEditActivityV1
import com.elrino.beauty_full.common.beautify.template1.ui.photo.BeautifySelectPhotoActivity

import androidx.activity.result.ActivityResultLauncher

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeautyActivityV1 : BaseBeautyActivity() {
    override val viewModel: BeautyViewModelV1 by viewModel()
    /**
     * Resolved only on first read, giving the same value as configImp.
     */
    override val beautifyCallback: BaseCallbacks by lazy { moduleConfig.callbacks }

    override val moduleConfig: BeautyModuleConfigV1 by inject()

    private fun isOpenFromSelectPhoto() =
        intent.getBooleanExtra("KEY_BUNDLE_FROM_PICK_PHOTO", false)

    override fun backToPre(resultPath: String?) {
        super.backToPre(resultPath)
        if (isOpenFromSelectPhoto()) {
            // A null path sets no result, so the picker receives the default RESULT_CANCELED.
            if (resultPath != null) setResult(Activity.RESULT_OK)
        } else {
            // The false flag tells the picker this is a fresh pick, unlike the launch in
            // changePhoto.
            startActivity(
                Intent(
                    this,
                    BeautifySelectPhotoActivity::class.java
                ).apply { putExtra("KEY_BUNDLE_FROM_CHANGE_PHOTO", false) }
            )
        }
        // Runs in both branches, so this screen always closes after backToPre.
        finish()
    }

    override fun beautifyEditActivity(): Class<*> {
        return BeautyEditActivityV1::class.java
    }

    override fun changePhoto(changePhotoLauncher: ActivityResultLauncher<Intent>) {
        val intent = Intent(
            this,
            BeautifySelectPhotoActivity::class.java
        ).apply {
            putExtra("KEY_BUNDLE_FROM_CHANGE_PHOTO", true)
        }
        // The launcher's owner receives the picker's result.
        changePhotoLauncher.launch(intent)
    }

    override fun onResume() {
        super.onResume()
        // Marking on every resume means durations count from the latest resume, not from first
        // launch.
        EventTimeTracker.getInstance().markEventStartTime("choose_option")
        EventTimeTracker.getInstance().markEventStartTime("download")
    }

    companion object {
        /** The beautifyCallback initializer of [activity]: its module's callbacks. */
        fun configImp(activity: BeautyActivityV1): BaseCallbacks = activity.moduleConfig.callbacks
    }
}
