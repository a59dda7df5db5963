/*
 * Hosts the beauty-effect edit screen. The user picks a style in a list, which runs generation
 * through the view model, free or after a rewarded ad, and the screen leaves with or without the
 * generated image. The view model's flows are collected in setupObserver and loadOriginImage and
 * drive the list, preview, loading overlay and report/compare icons. Back, close and error exits
 * all end in backToPrev. The report flow runs in order: the report icon opens an email, onResume
 * marks the report screen closed, and the report-state flow then shows a toast.
 */
package com.elrino.beauty_full.common.beautify.core.ui.edit

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View

import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import androidx.appcompat.app.AppCompatActivity

import com.elrino.beauty_full.R
import com.elrino.beauty_full.common.beautify.core.analytics.EventTimeTracker
import com.elrino.beauty_full.common.beautify.core.analytics.TrackingManager
import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyModel
import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyParam
import com.elrino.beauty_full.common.beautify.core.ui.base.BaseVBActivity
import com.elrino.beauty_full.common.beautify.core.ui.common.adapter.BeautyAdapter
import com.elrino.beauty_full.common.beautify.core.ui.common.dialog.action.ActionResult
import com.elrino.beauty_full.common.beautify.core.utils.extensions.clearTint
import com.elrino.beauty_full.common.beautify.core.utils.extensions.loadImage
import com.elrino.beauty_full.common.beautify.core.utils.extensions.loadImageAsBitmap
import com.elrino.beauty_full.common.beautify.core.utils.extensions.openEmail
import com.elrino.beauty_full.common.beautify.core.utils.extensions.setFont
import com.elrino.beauty_full.common.beautify.core.utils.extensions.setupLoadingView
import com.elrino.beauty_full.common.beautify.core.utils.extensions.showMessFailed
import com.elrino.beauty_full.common.beautify.core.utils.extensions.showToast
import com.elrino.beauty_full.common.beautify.core.utils.extensions.updateText
import com.elrino.beauty_full.databinding.BeautifyActivityBeautyEditBinding

import java.lang.ref.WeakReference

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize

import appconfig.BaseCommonConfig as FeatureNavigator

abstract class BaseEditActivity :
    BaseVBActivity<BeautifyActivityBeautyEditBinding>(BeautifyActivityBeautyEditBinding::inflate) {
    /**
     * Created on first use, so uiConfig is read only when setupListener or setUpRv first touches
     * the adapter.
     */
    private val beautyAdapter: BeautyAdapter by lazy { createBeautyAdapter() }
    abstract val viewModel: BaseEditViewmodel

    private fun createBeautyAdapter(): BeautyAdapter {
        return BeautyAdapter(uiConfig)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupListener() {
        // The close icon calls onBackClick and then goes through the dispatcher. That fires the
        // callback registered below, so it also runs clickBack, onExit(false) and finish, the same
        // as a system back.
        binding.iconPrimary.setOnClickListener {
            viewModel.onBackClick()
            onBackPressedDispatcher.onBackPressed()
        }
        beautyAdapter.onItemSelected = { item, position ->
            setupListenerItemSelected(item, position)
        }


        // Registered without a lifecycle owner and never disabled, so every back press goes to
        // handlerBackToBeautify instead of the default finish.
        onBackPressedDispatcher.addCallback {
            handlerBackToBeautify()
        }

        binding.iconFourth.setOnClickListener { onResetClick(it) }
        // The base onSaveStyleEdit ignores its flag, so false here changes nothing unless a
        // subclass reads it.
        binding.iconFifth.setOnClickListener { onSaveStyleEdit(false) }

        binding.ivReport.setOnClickListener {
            // Reporting happens at most once per result. After opening the email, the icon is
            // disabled and dimmed to 0.6 so it cannot be tapped again.
            if (!viewModel.isResultReported()){
                showReport()
                viewModel.onReportScreenOpen()

                binding.ivReport.isEnabled = false
                binding.ivReport.alpha = 0.6f
            }
        }

        // Press-and-hold comparison: while the finger is down, the untouched original is shown in
        // place of the preview.
        binding.ivCompareOrigin.setOnTouchListener { v, event ->
            val action = event.action
            return@setOnTouchListener when (action) {
                // Returning true on DOWN is required to receive the later UP or CANCEL events for
                // this gesture.
                MotionEvent.ACTION_DOWN -> {
                    binding.ivReport.alpha = 0.4f
                    binding.ivCompareOrigin.visibility = View.GONE
                    binding.imgPreviewOriginal.visibility = View.VISIBLE
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Alpha returns to 1 only for an unreported result. A reported one keeps the
                    // 0.4 set on press.
                    if (!viewModel.isResultReported()){
                        binding.ivReport.alpha = 1f
                    }
                    binding.imgPreviewOriginal.visibility = View.GONE
                    binding.ivCompareOrigin.visibility = View.VISIBLE
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    private fun setupListenerItemSelected(
        item: BeautyModel,
        position: Int
    ) {
        TrackingManager.setTimeStart()
        EventTimeTracker.getInstance().markEventStartTime("generate")
        // Free path: a tap on the style already generated (equal position) neither logs nor
        // regenerates.
        if (viewModel.canGenOptionFree()) {
            if (viewModel.currentPositionGenerated.value != position) {
                TrackingManager.logEventWithMultiParams(
                    "generate", mapOf(
                        "feature_name" to "beautify",
                        "sdk_version" to "1.0.0-alpha10",
                        "time_to_action" to (System.currentTimeMillis() - TrackingManager.timeStartClickGen).toString(),
                        "option" to viewModel.optionBeauty(),
                        "style" to item.name
                    )
                )
                applyBeautyEffect(item, position)
            }
        } else {
            // Paid path: the block below runs as the callback handed to showAdsRewardGen. Unlike
            // the free path, it logs the generate event before the position check, so it logs even
            // for the already generated style.
            showDialogWatchAdsToGen {
                TrackingManager.logEventWithMultiParams(
                    "generate", mapOf(
                        "feature_name" to "beautify",
                        "sdk_version" to "1.0.0-alpha10",
                        "time_to_action" to (System.currentTimeMillis() - TrackingManager.timeStartClickGen).toString(),
                        "option" to viewModel.optionBeauty(),
                        "style" to item.name
                    )
                )
                if (viewModel.currentPositionGenerated.value != position) {
                    applyBeautyEffect(item, position)
                }
            }
        }
    }

    private fun applyBeautyEffect(
        photo: BeautyModel,
        position: Int
    ) {
        // The view model gets the activity only through a WeakReference, which does not keep the
        // activity from being collected.
        viewModel.applyBeautyEffect(photo, position, WeakReference(this))
    }

    private fun handlerBackToBeautify() {
        viewModel.clickBack()
        onExit(false)
    }

    /**
     * Subclasses may override this. An error exit additionally logs "exit" on the confirm-back
     * popup before leaving.
     */
    open fun onExit(isBecauseError: Boolean) {
        if (isBecauseError) {
            viewModel.trackConfirmBackPopup("exit")
        }
        backToPrev()
    }

    private fun backToPrev() {
        viewModel.onBackToBeautify()
        finish()
    }

    open fun onSaveStyleEdit(b: Boolean) {
        backToPrevWithImage()
    }

    private fun backToPrevWithImage() {
        viewModel.trackApplyGeneratedEffect()
        // The caller receives RESULT_OK with the view model's edit result under
        // "image_path_was_gen".
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra("image_path_was_gen", viewModel.getEditResult())
            }
        )
        finish()
    }

    override fun setupObserver() {
        // -1 means nothing has been generated yet, so there is nothing to report or compare.
        viewModel.currentPositionGenerated
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach {
                if (it != -1) {
                    binding.ivReport.visibility = View.VISIBLE
                    binding.ivCompareOrigin.visibility = View.VISIBLE
                } else {
                    binding.ivReport.visibility = View.GONE
                    binding.ivCompareOrigin.visibility = View.GONE
                }
            }
            .launchIn(lifecycleScope)
        viewModel.styleState
            .filterNotNull()
            .distinctUntilChanged()
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach {
                // selectedPosition -1 means no style is selected. The "none" title is then drawn
                // in the main color, and otherwise in the primary text color.
                beautyAdapter.updateContent(
                    it.styles, it.selectedPosition
                )
                binding.txtTitleNone.setTextColor(
                    if (it.selectedPosition == -1) {
                        uiConfig.colors.main
                    } else {
                        uiConfig.colors.textPrimary
                    }
                )
            }
            .launchIn(lifecycleScope)

        // distinctUntilChanged sits after the lifecycle gate here, so an identical state is still
        // dropped even across restarts of collection.
        viewModel.getProcessState()
            .filterNotNull()
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .distinctUntilChanged()
            .onEach {
                handleProcessState(it)
            }
            .launchIn(lifecycleScope)

        // Not gated by flowWithLifecycle, so new paths update the preview for as long as
        // lifecycleScope is active.
        viewModel.currentImagePath
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { path ->
                updatePreviewPhoto(path)
            }
            .launchIn(lifecycleScope)

        // true once the report screen has been closed
        viewModel.getReportState()
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .map { state -> state.isOpenReportScreen?.not() }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { reportScreenClosed ->
                if (reportScreenClosed) {
                    showToast(getString(R.string.beauty_report_success))
                    viewModel.onReportMessageShowed()
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * The base version only finishes, and activity and imagePathOrigin are unused. Subclasses can
     * add behavior.
     */
    open fun onExploreMore(
        activity: AppCompatActivity,
        imagePathOrigin: String
    ) {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Returning from the email app resumes the activity. Marking the report screen closed here
        // feeds the report-state flow collected in setupObserver.
        if (viewModel.isReportScreenOpened()){
            viewModel.onReportScreenClosed()
        }
    }

    override fun setupUI() {
        // Capitalizes only the first character, so "smooth skin" becomes "Smooth skin". Null or
        // blank gives an empty title.
        val label = viewModel.toolsBeautySelected?.let {
            if (it.isBlank()) "" else it.replaceFirstChar { char -> char.uppercase() }
        }.orEmpty()
        // A rewarded ad is preloaded only when generation is not free, because only that path
        // calls showAdsRewardGen.
        if (!viewModel.canGenOptionFree()) {
            viewModel.loadAdsRewardGen(WeakReference(this))
        }
        binding.txtTitleNone.setFont(uiConfig.typography.medium)
        binding.txtBeautyGenFalse.setFont(uiConfig.typography.medium)
        binding.txtTitleFeature.updateText(
            font = uiConfig.typography.semiBold, color = uiConfig.colors.textPrimary, text = label
        )
        //show photo loading
        binding.imgPreview.setupLoadingView(
            binding.vImage, binding.vLoading, binding.imgPreview.id
        )
        loadOriginImage()

        binding.loadingAnimation.setAnimation(uiConfig.animations.loadingAnimation)
        binding.iconPrimary.setImageResource(uiConfig.icons.iconClose)
        binding.txtLoading.updateText(
            font = uiConfig.typography.medium, text = getString(uiConfig.strings.loading)
        )
        setUpRv()
    }

    override fun setupData() {
        viewModel.initDataBeautyStyle()
    }

    private fun loadOriginImage() {
        // The same source image fills both the working preview and the hidden original used by the
        // compare gesture.
        viewModel.imageEdit
            .filterNotNull()
            .distinctUntilChanged()
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach {
                binding.imgPreview.loadImage(it)
                binding.imgPreviewOriginal.loadImage(it)
            }
            .launchIn(lifecycleScope)
    }

    private fun handleProcessState(processState: TorbeFenState.ProcessState) {
        when (processState) {
            is TorbeFenState.ProcessState.Loading -> {
                binding.groupLoading.isVisible = true
                binding.txtBeautyGenFalse.isVisible = false
                // A true flag makes vDisable visible for the whole generation, and Success or
                // Error hides it again.
                setEnableUiWhenGenerating(true)
                binding.ivReport.isVisible = false
                binding.ivCompareOrigin.isVisible = false
            }


            is TorbeFenState.ProcessState.Success -> {
                binding.groupLoading.isVisible = false
                binding.txtBeautyGenFalse.isVisible = false
                setEnableUiWhenGenerating(false)
                // A new result can be reported again, so the report icon is re-enabled at full
                // alpha, undoing the click handler's disabled 0.6 state.
                binding.ivReport.isVisible = true
                binding.ivReport.isEnabled = true
                binding.ivReport.alpha = 1f
                binding.ivReport.clearTint()
                binding.ivCompareOrigin.isVisible = true
            }

            is TorbeFenState.ProcessState.Error -> {
                binding.groupLoading.isVisible = false
                binding.txtBeautyGenFalse.showMessFailed()
                // After a failure, report and compare stay available only if an earlier generation
                // exists (position not -1).
                if (viewModel.currentPositionGenerated.value != -1){
                    binding.ivReport.isVisible = true
                    binding.ivCompareOrigin.isVisible = true
                }
                // The limit dialog is skipped for error code 100 and otherwise appears only once
                // the view model reports the failure limit reached.
                if (processState.errorCode != 100 && viewModel.isLimitGenFail()){
                    showDialogLimitGenFail()
                }
                setEnableUiWhenGenerating(false)
                binding.ivReport.clearTint()
            }
        }
    }

    private fun onResetClick(view: View) {
        // Hidden at once, rather than waiting for the position flow, while the view model restores
        // the original image.
        binding.ivReport.visibility = View.GONE
        binding.ivCompareOrigin.visibility = View.GONE
        viewModel.resetToOriginalImage()
    }

    private fun showDialogLimitGenFail() {
        viewModel.trackShowErrorPopup()
        // Positive button retries generation. Negative button goes to the explore-more path.
        showDialogAction(
            type = ActionResult.ServerError,
            onPositiveClick = { retryGeneration() },
            onNegativeClick = { onExploreMoreClick() },
            cancelable = true
        )
    }

    private fun onExploreMoreClick() {
        viewModel.trackConfirmErrorPopup("explore_more")
        // Calls onExploreMore first, so subclass behavior runs with the current image path before
        // backToPrev finishes the screen.
        onExploreMore(this, viewModel.currentImagePath.value)
        backToPrev()
    }

    private fun retryGeneration() {
        viewModel.trackConfirmErrorPopup("try_again")
        viewModel.regenerateImage(WeakReference(this))
    }

    private fun setEnableUiWhenGenerating(enable: Boolean) {
        binding.vDisable.isVisible = enable
    }

    private fun updatePreviewPhoto(path: String) {
        binding.imgPreview.loadImageAsBitmap(path)
    }

    private fun showReport() {
        // Guards against a second report even when called outside the click handler.
        if (viewModel.isResultReported()) return
        val config = moduleConfig.getSystemConfig.invoke()
        val email = config.emailReport
        val path  = viewModel.currentImagePath.value
        // The app-name provider is fetched from the global Koin container. Koin's get throws if no
        // such definition is registered.
        val featureNavigator = org.koin.core.context.GlobalContext.get()
            .get<FeatureNavigator>()
        // The email is sent to the configured report address and attaches the current image path.
        // The subject reads "<app name> - Beautify|<current style>".
        this.openEmail(
            email, path, "${getString(featureNavigator.getAppName())} - Beautify|${viewModel.getCurrentStyle()}",
            config.packageNameProvider
        )
    }

    private fun setUpRv() {
        binding.itemsList.apply {
            // With no item animator, selection updates from updateContent redraw at once, with no
            // change animation.
            itemAnimator = null
            adapter = beautyAdapter
        }
    }

    /**
     * Cancelable. Dismissing the dialog or declining the ad never invokes onActionSave, because it
     * is called only from the reward callback.
     */
    private fun showDialogWatchAdsToGen(onActionSave: () -> Unit) {
        showDialogAction(
            ActionResult.WatchAdsToGen,
            onPositiveClick = {
                viewModel.showAdsRewardGen(WeakReference(this)) {
                    onActionSave.invoke()
                }
            }, cancelable = true
        )
    }

    /**
     * Parcelable result bundle. param may be null, and the two generated-names fields default to
     * empty strings.
     */
    @Parcelize
    data class EditResult(
        val imagePath: String,
        val option: String,
        val style: String,
        val param: BeautyParam?,
        val styleGeneratedNames: String = "",
        val optionGeneratedNames: String = "",
    ) : Parcelable


    /**
     * Static entry points taking the activity explicitly. Four of them forward to private instance
     * members, and the callback-returning ones hand back Unit as Any. invokeProducer just runs the
     * given function and returns its result.
     */
    companion object {
        /** The back callback's body (BaseEditResultFunction kind 0). */
        @JvmStatic
        fun handleBackPress(activity: BaseEditActivity, callback: androidx.activity.OnBackPressedCallback): Any {
            activity.handlerBackToBeautify()
            return Unit
        }

        /** The explore-more action of the service-error dialog (BaseEditDialogFunction kind 0). */
        @JvmStatic
        fun onExploreMoreClick(activity: BaseEditActivity): Any {
            activity.onExploreMoreClick()
            return Unit
        }

        /** The adapter lazy's value (the shared lambda EditClickListener/ConnectivityLiveDataProvider kind 0). */
        @JvmStatic
        fun createLazyValue(activity: BaseEditActivity): BeautyAdapter = activity.createBeautyAdapter()

        /** A lazy's producer run (ScreenTypeArgProvider kind 0). */
        @JvmStatic
        fun invokeProducer(producer: Function0<*>): Any? = producer.invoke()

        /** The reset icon's click (EditClickListener kind 0). */
        @JvmStatic
        fun onViewClicked(activity: BaseEditActivity, view: View) = activity.onResetClick(view)
    }
}
