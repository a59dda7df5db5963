/*
 * Runs the enhance result screen: it shows the input image, starts an enhance request from the
 * footer and then shows the result with report, compare and approve actions. The view model
 * supplies two flows, the input path and the enhance result, and the activity collects both in
 * lifecycleScope. Each emitted result goes to either the success or the failure handling. A
 * generate request first checks the network, then whether a free generation is left, and otherwise
 * offers a rewarded ad whose completion starts the same loading path. Navigation, approval and
 * failure outcomes are handed to DIContainer.actionConfig, each with a WeakReference to this
 * activity.
 */
package com.elrino.beauty_full.common.enhance.internal.ui.screen.edit

import app.analytics.EventTimer
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.elrino.beauty_full.common.enhance.R
import com.elrino.beauty_full.common.enhance.di.DIContainer
import com.elrino.beauty_full.common.enhance.internal.base.VslEnhanceBaseActivity
import com.elrino.beauty_full.common.enhance.internal.ui.dialog.ActionResult
import com.elrino.beauty_full.common.enhance.internal.ui.dialog.DialogActionResult
import com.elrino.beauty_full.common.enhance.internal.ui.dialog.EnhanceDialog
import com.elrino.beauty_full.common.enhance.utils.NetworkUtil
import com.elrino.beauty_full.common.enhance.utils.analytics.EnhanceAnalytics
import com.elrino.beauty_full.common.enhance.utils.analytics.EnhanceEventTimeTracker
import com.elrino.beauty_full.common.enhance.utils.ext.enableWithAlpha
import com.elrino.beauty_full.common.enhance.utils.ext.getImageAre
import com.elrino.beauty_full.common.enhance.utils.ext.loadImageAsBitmapFirstTime
import com.elrino.beauty_full.common.enhance.utils.ext.openEmail
import com.elrino.beauty_full.common.enhance.utils.ext.showMessFailed
import com.elrino.beauty_full.common.enhance.utils.ext.showToast
import com.elrino.beauty_full.common.enhance.utils.ext.singleClickListener
import app.databinding.BasePhotoItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

// The layout's views under the names this screen gives them (the binding names them by position).
private val BasePhotoItemBinding.cropView get() = avatarImage
private val BasePhotoItemBinding.imgApprove get() = iconImage
private val BasePhotoItemBinding.imgCompare get() = shareImage
private val BasePhotoItemBinding.imgReport get() = deleteImage
private val BasePhotoItemBinding.tvGenerateFailed get() = titleText

/**
 * The layout id is a constructor argument with a default, and getLayoutId returns it; whatever
 * layout is passed, the binding type stays BasePhotoItemBinding.
 */
class EnhanceEditActivity(
    @LayoutRes private val layoutId: Int = R.layout.vsl_enhance_activity_enhance_image_preview
) : VslEnhanceBaseActivity<BasePhotoItemBinding>() {
    /**
     * Resolved lazily from DIContainer, so the view model is first fetched when setupUI or onStart
     * calls into it.
     */
    private val viewModel: EnhanceEditViewModel by lazy {
        DIContainer.viewModelContainer
            .getViewModel(this, EnhanceEditViewModel::class.java)
    }
    /**
     * Null until the first generation, then reused; hideDialog calls on the success and failure
     * paths do nothing while it is still null.
     */
    private var dialogLoadImage: EnhanceDialog? = null

    override fun getLayoutId(): Int = layoutId

    override fun onStart() {
        super.onStart()
        // Both timers restart each time the screen becomes visible, so later time_to_action and
        // duration values count from the most recent start, for example after returning from the
        // email app.
        EnhanceEventTimeTracker.getInstance().markEventStartTime("generate_result")
        EnhanceEventTimeTracker.getInstance().markEventStartTime("generate")
        // isShowMessage keeps the "sent" toast to one showing per report: after openEmail and the
        // return, onStart sees the reported state, and the flag stays true until enhanceSuccess
        // clears it.
        if (viewModel.isReportedState() && !viewModel.isShowMessage) {
            showToast(this, getString(R.string.rc_mess_send_success))
            viewModel.isShowMessage = true
        }
    }

    /**
     * Observers are attached before the click listeners, and a reward ad is requested up front
     * only when no free generation is left.
     */
    override fun setupUI() {
        super.setupUI()
        initObservers()
        initViewListener()
        if (!viewModel.isCanFreeGen()) {
            viewModel.loadRewardAd(WeakReference(this))
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // filterNotNull skips the unset state, and distinctUntilChanged avoids reloading when
            // the same path is emitted again. Both image views get the input bitmap: closeImage
            // keeps it for compare, while cropView is later replaced by the result.
            viewModel.imagePathUiState.filterNotNull().distinctUntilChanged().collect {
                viewModel.resizePathInput(this@EnhanceEditActivity, it) { bitmap ->
                    binding.cropView.setImageBitmap(bitmap)
                    binding.closeImage.setImageBitmap(bitmap)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.enhanceResultFlow.collect {
                // The lost-connection flag is checked first, so even a non-null result counts as a
                // failure while it is set.
                if (viewModel.isLostConnectionByInternet.get() || it == null) {
                    // Handle error cases
                    dialogLoadImage?.hideDialog()
                    actionWhenGenFailure()
                } else {
                    // Handle success case
                    enhanceSuccess(it)
                }
            }
        }
    }

    private fun initViewListener() {
        // Back presses go through backNavigation, so actionConfig decides what happens instead of
        // the default finish.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backNavigation()
            }
        })

        // The generate timer restarts on each tap, so the tracked time_to_action measures from
        // this click.
        binding.footer.setOnClickListener {
            EnhanceEventTimeTracker.getInstance().markEventStartTime("generate")
            if (viewModel.isShowIconReward()) {
                showDialogReward()
            } else {
                genEnhance()
            }
        }
        // The thumbnail reports onBackClick to actionConfig before taking the same path as a back
        // press.
        binding.thumbnail.setOnClickListener {
            DIContainer.actionConfig.onBackClick()
            backNavigation()
        }
        binding.imgApprove.singleClickListener {
            // Prefers the latest enhance result and falls back to the input path, so approving
            // before any result passes the input path as both arguments.
            val processedImagePath = viewModel.enhanceResultFlow.replayCache.firstOrNull()
                ?: viewModel.imagePathUiState.value
            if (processedImagePath != null) {
                DIContainer.actionConfig.actionAfterApprove(
                    processedImagePath,
                    viewModel.imagePathUiState.value,
                    WeakReference(this@EnhanceEditActivity),
                    origin = "enhance",
                    removeType = "",
                    tempId = "",
                    sdkVersion = "1.0.0-alpha10"
                )
            }
        }


        // Works only once a result exists. It marks the reported state and disables itself;
        // onStart and the compare release both read that state.
        binding.imgReport.setOnClickListener {
            val imagePath = viewModel.enhanceResultFlow.replayCache.firstOrNull()
            if (imagePath != null) {
                val emailTo = DIContainer.commonConfig.getContactEmail()
                val subject =
                    getString(DIContainer.commonConfig.getAppName()) + " - Enhance"
                openEmail(this, emailTo, imagePath, subject)
                viewModel.setIsReportedState(true)
                binding.imgReport.enableWithAlpha(false)
            }
        }

        // Holding the compare button shows the original image instead of the result
        binding.imgCompare.setOnTouchListener { view, motionEvent ->
            view.performClick()
            // The listener returns true and so consumes every touch event. Down swaps to the
            // original image and disables report; up or cancel restores the result and re-enables
            // report only if it has not been reported.
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.imgReport.enableWithAlpha(false)
                    binding.closeImage.visibility = View.VISIBLE
                    binding.cropView.visibility = View.INVISIBLE
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    if (!viewModel.isReportedState()) {
                        binding.imgReport.enableWithAlpha(true)
                    }
                    binding.imgCompare.visibility = View.VISIBLE
                    binding.imgReport.visibility = View.VISIBLE
                    binding.closeImage.visibility = View.INVISIBLE
                    binding.cropView.visibility = View.VISIBLE
                }
            }
            true
        }
    }

    /**
     * Tracks the generate event, starts the enhance request and shows the loading dialog; the
     * outcome arrives later through enhanceResultFlow.
     */
    private fun openLoadingGenerateScreen() {
        EnhanceAnalytics.track(
            "generate",
            "feature_name" to "enhance",
            "sdk_version" to "1.0.0-alpha10",
            "option" to "",
            "style" to "",
            "time_to_action" to EnhanceEventTimeTracker.getInstance().calculateEventDurationInMillis(
                "generate"
            ),
        )
        viewModel.enhanceImage()
        showDialogLoadImage()
    }

    /**
     * Uses a free generation when one is allowed, otherwise routes through the reward dialog.
     */
    private fun saveImageCropAndRequestGen() {
        if (viewModel.isCanFreeGen()) openLoadingGenerateScreen()
        else showDialogReward()
    }

    private fun backNavigation() {
        DIContainer.actionConfig.backNavigationClick(
            viewModel.imagePathUiState.value,
            WeakReference(this)
        )
    }

    /**
     * Wraps DialogActionResult so callers pass plain lambdas; the negative action defaults to
     * doing nothing.
     */
    private fun showDialogAction(
        isError: Boolean,
        searchResult: ActionResult,
        positiveEvent: () -> Unit,
        negativeEvent: () -> Unit = {}
    ) {
        DialogActionResult.newInstance(
            isError,
            searchResult,
            object : DialogActionResult.Listener {
                override fun onPositiveClick() {
                    positiveEvent.invoke()
                }

                override fun onNegativeClick() {
                    negativeEvent.invoke()
                }
            }
        ).show(supportFragmentManager, null)
    }

    private fun showDialogLoadImage() {
        // Launching on Dispatchers.Main keeps the dialog's creation and show on the main thread
        // even when called from the reward callback.
        lifecycleScope.launch(Dispatchers.Main) {
            if (dialogLoadImage == null) {
                dialogLoadImage =
                    EnhanceDialog(this@EnhanceEditActivity, getString(R.string.rc_text_load_image))
            }
            dialogLoadImage?.show()
        }
    }

    /**
     * The positive button runs the rewarded flow on the UI thread, with openLoadingGenerateScreen
     * as the callback that starts generation.
     */
    private fun showDialogReward() {
        showDialogAction(
            isError = false,
            searchResult = ActionResult.ShowAdsReward,
            positiveEvent = {
                this.runOnUiThread {
                    viewModel.showRewardGenExpand(WeakReference(this)) { openLoadingGenerateScreen() }
                }
            },
        )
    }

    /**
     * Clears the reported state and the toast flag so the new result can be reported again, then
     * hides loading and re-enables the result buttons.
     */
    private fun enhanceSuccess(imagePath: String) {
        viewModel.setIsReportedState(false)
        viewModel.isShowMessage = false
        dialogLoadImage?.hideDialog()
        binding.imgReport.visibility = View.VISIBLE
        binding.imgCompare.visibility = View.VISIBLE
        binding.imgReport.enableWithAlpha(true)

        // Giảm số lần dùng miễn phí
        viewModel.decreaseFreeTimes(WeakReference(this))

        // The size callback may run after the screen is gone, hence the isDestroyed check before
        // any view is touched.
        binding.cropView.loadImageAsBitmapFirstTime(imagePath) { widthImage, heightImage ->
            if (isDestroyed) return@loadImageAsBitmapFirstTime
            val cWidth = binding.cropView.width
            val cHeight = binding.cropView.height
            val imageAre = binding.cropView.getImageAre(widthImage.toInt(), heightImage.toInt())
            if (imageAre != null) {
                // Align the report and compare buttons with the corners of the displayed image
                val marginBottom = (cHeight - imageAre.bottom).toInt()
                val marginStart = (cWidth - imageAre.right).toInt()
                binding.imgReport.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.marginStart = marginStart
                    bottomMargin = marginBottom
                }
                binding.imgCompare.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginEnd = marginStart
                    bottomMargin = marginBottom
                }
            }
        }
        // Shows the result view and hides the original, the same state as after a compare release.
        binding.cropView.visibility = View.VISIBLE
        binding.closeImage.visibility = View.INVISIBLE
    }

    /**
     * The positive button reports the failure to actionConfig with the input and any latest
     * result, then finishes; the negative button retries through genEnhance.
     */
    private fun showShowDialogServiceFailure() {
        showDialogAction(
            isError = true,
            searchResult = ActionResult.ServiceFailure,
            positiveEvent = {
                DIContainer.actionConfig.onFailure(
                    this@EnhanceEditActivity,
                    viewModel.imagePathUiState.value,
                    viewModel.enhanceResultFlow.replayCache.firstOrNull()
                )
                finish()
            },
            negativeEvent = { genEnhance() }
        )
    }

    /**
     * When offline, it starts the time-to-solution timer and tracks the generate event with style
     * "enhance". It shows the inline failure and logs a failed result whose duration runs from the
     * generate_result mark set in onStart.
     */
    private fun genEnhance() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            saveImageCropAndRequestGen()
        } else {
            EventTimer.getInstance()
                .startEvent("generate_result_time_to_solution")
            EnhanceAnalytics.track(
                "generate",
                "feature_name" to "enhance",
                "sdk_version" to "1.0.0-alpha10",
                "option" to "",
                "style" to "enhance",
                "time_to_action" to EnhanceEventTimeTracker.getInstance().calculateEventDurationInMillis(
                    "generate"
                )
            )
            actionWhenGenFailure(isFailInternet = true)
            DIContainer.actionConfig.logGenerateResult(
                type = "failed",
                reason = "no_internet_connection",
                duration = EnhanceEventTimeTracker.getInstance().calculateEventDurationInMillis(
                    "generate_result"
                )
            )
        }
    }

    /**
     * An internet failure only shows the inline message and is not counted. Other failures show
     * the service dialog when the view model asks for it; otherwise they show the message and add
     * one to countGenEnhanceFailure.
     */
    private fun actionWhenGenFailure(isFailInternet: Boolean = false) {
        val message = getString(R.string.rc_mess_generate_failed)
        if (isFailInternet) {
            binding.tvGenerateFailed.showMessFailed(message)
        } else {
            if (viewModel.isShowDialogServiceFailure()) {
                showShowDialogServiceFailure()
            } else {
                binding.tvGenerateFailed.showMessFailed(message)
                DIContainer.repositoryContainer.sharedPref.apply {
                    countGenEnhanceFailure += 1
                }
            }
        }
    }

    /**
     * Static entry points that let code outside the activity run this screen's actions.
     */
    companion object {
        /** A no-op default action of this screen (EnhanceEditActivitySupplier). */
        @JvmStatic
        fun returnUnit(): Any = Unit

        /** The generate (footer) click, as the merged click lambda app.body.ActivityClickListener runs it. */
        @JvmStatic
        fun onGenerateClick(activity: EnhanceEditActivity, view: View) {
            // callOnClick runs the footer listener, so this takes exactly the same path as a real
            // tap.
            activity.binding.footer.callOnClick()
        }
    }
}
