/*
 * Hosts the beautify screen on top of BaseBeautyActivity, supplying the view model, module config,
 * callback and edit screen the base class asks for. Share-sheet actions arrive through
 * bottomSheetListener. Each action either shares the saved image to a chosen target and logs it
 * through the view model, or hands control to the host callback and closes the screen. Start times
 * for timed events are marked in onStart and changePhoto so later events can measure elapsed time.
 */
package com.elrino.beauty_full.common.beautify.template2.ui.beautify

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.elrino.beauty_full.common.beautify.core.analytics.EventTimeTracker
import com.elrino.beauty_full.common.beautify.core.ui.base.BaseBeautyActivity
import com.elrino.beauty_full.common.beautify.template2.config.module.BeautyModuleConfigV2
import com.elrino.beauty_full.common.beautify.template2.config.module.callback.BeautifyCallbackV2
import com.elrino.beauty_full.common.beautify.template2.ui.dialog.BeautifyShareBottomSheet
import com.elrino.beauty_full.common.beautify.template2.ui.edit.BeautyEditActivityV2
import com.elrino.beauty_full.common.beautify.template2.utils.share.BeautifyShareImageToSocialManager
import com.elrino.beauty_full.common.beautify.template2.utils.share.BeautifySocialType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeautyV2Activity : BaseBeautyActivity() {

    override val viewModel: BeautyViewModelV2 by viewModel()

    /**
     * Lazy, so moduleConfig, which is also injected lazily, is resolved on first use and not while
     * the activity is being constructed.
     */
    override val beautifyCallback: BeautifyCallbackV2 by lazy {
        moduleConfig.callbacks
    }

    override val moduleConfig: BeautyModuleConfigV2 by inject()

    /**
     * Built on each share, so it carries the latest saved URI.
     */
    private val shareManager: BeautifyShareImageToSocialManager
        get() = BeautifyShareImageToSocialManager.Builder()
            .setImageUri(viewModel.pathSaved.value)
            .build()

    override fun beautifyEditActivity(): Class<*> = BeautyEditActivityV2::class.java

    override fun changePhoto(changePhotoLauncher: ActivityResultLauncher<Intent>) {
        EventTimeTracker.getInstance().markEventStartTime("choose_image")
        beautifyCallback.onChangePhoto(changePhotoLauncher, this)
    }

    /**
     * onClose runs only when no message was passed, and it reports whether pathSaved holds a saved
     * image.
     */
    override fun backToPre(message: String?) {
        super.backToPre(message)
        if (message != null) return
        beautifyCallback.onClose(viewModel.pathSaved.value != null)
    }

    /**
     * Each read of shareManager builds a new instance. The social type is therefore set inside
     * also, on the same reference that then runs execute; reading the property twice would lose
     * the type.
     */
    private fun shareToSocial(type: BeautifySocialType) {
        shareManager
            .also { it.setSocialType(type) }
            .execute(this)
    }

    val bottomSheetListener: BeautifyShareBottomSheet.ShareBottomSheetListener =
        object : BeautifyShareBottomSheet.ShareBottomSheetListener {
            override fun onShareMore() {
                shareToSocial(BeautifySocialType.Default)
                viewModel.trackShare("more")
            }

            override fun onShareInstagram() {
                shareToSocial(BeautifySocialType.Instagram)
                viewModel.trackShare("instagram")
            }

            override fun onShareMessage() {
                shareToSocial(BeautifySocialType.Messenger)
                viewModel.trackShare("messenger")
            }

            override fun onShareX() {
                shareToSocial(BeautifySocialType.Twitter)
                viewModel.trackShare("x")
            }

            override fun onShareFacebook() {
                shareToSocial(BeautifySocialType.Facebook)
                viewModel.trackShare("facebook")
            }

            // Dismissing the sheet clears the style names the view model has collected for events.
            override fun onDismiss() {
                viewModel.clearEventStyleNames()
            }

            // Hands navigation to the host callback first and then finishes this activity;
            // onBackToHome keeps the same order.
            override fun onEditMore() {
                beautifyCallback.onEditMore()
                finish()
            }

            override fun onBackToHome() {
                beautifyCallback.onBackToHome()
                finish()
            }

            override fun onCancel() {
                viewModel.trackBackFromShare()
                viewModel.trackClickBackFromShare()
            }

        }

    /**
     * Runs on every start, including a return from another screen, so the choose_option and
     * download timers restart each time the activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        EventTimeTracker.getInstance().markEventStartTime("choose_option")
        EventTimeTracker.getInstance().markEventStartTime("download")
    }
}
