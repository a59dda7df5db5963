/*
 * Runs a beauty preview screen that shows the current image, lists the beauty tools in a
 * RecyclerView and opens a subclass-supplied edit activity for each tool tapped, handing its
 * parcelable result back to the view model. Screen state lives in view-model flows (tool list,
 * current image path, report state) that setupObserver collects into the views. The activity
 * itself holds only the saveImageFromExit flag, which survives recreation. Saving goes straight
 * ahead when canDownAllFeatureFree is true and otherwise after a rewarded ad. Below Android 11 a
 * missing storage permission detours through system settings before the save resumes.
 */
package com.elrino.beauty_full.common.beautify.core.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.elrino.beauty_full.R
import com.elrino.beauty_full.common.beautify.core.analytics.EventTimeTracker
import com.elrino.beauty_full.common.beautify.core.config.app.BaseAppConfig
import com.elrino.beauty_full.common.beautify.core.config.module.callback.BaseCallbacks
import com.elrino.beauty_full.common.beautify.core.domain.model.ToolsBeautyModel
import com.elrino.beauty_full.common.beautify.core.ui.common.adapter.ToolsBeautyAdapter
import com.elrino.beauty_full.common.beautify.core.ui.common.dialog.action.ActionResult
import com.elrino.beauty_full.common.beautify.core.ui.edit.BaseEditActivity
import com.elrino.beauty_full.common.beautify.core.utils.extensions.getImageAre
import com.elrino.beauty_full.common.beautify.core.utils.extensions.loadImage
import com.elrino.beauty_full.common.beautify.core.utils.extensions.loadImageAsBitmapFirstTime
import com.elrino.beauty_full.common.beautify.core.utils.extensions.loadImageWithSize
import com.elrino.beauty_full.common.beautify.core.utils.extensions.showToast
import com.elrino.beauty_full.common.beautify.core.utils.extensions.updateText
import com.elrino.beauty_full.common.beautify.core.utils.extensions.view.singleClickListener
import com.elrino.beauty_full.databinding.VslBeautyActivityBeautyPreviewBinding
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

abstract class BaseBeautyActivity :
    BaseVBActivity<VslBeautyActivityBeautyPreviewBinding>(VslBeautyActivityBeautyPreviewBinding::inflate) {

    private val appConfig: BaseAppConfig by inject()
    /**
     * Keeps the isFromExit value of a save that had to detour through the settings screen, so
     * onGotoSettingResult resumes with the same value; it is stored in the instance state because
     * the activity may be recreated while settings is open.
     */
    private var saveImageFromExit: Boolean = false

    abstract val viewModel: BaseBeautyViewModel
    abstract val beautifyCallback: BaseCallbacks

    abstract fun changePhoto(launcher: ActivityResultLauncher<Intent>)

    abstract fun beautifyEditActivity(): Class<*>

    /**
     * Lazy, so the inherited uiConfig is read on first use rather than while the activity is being
     * constructed.
     */
    private val toolsBeautyAdapter: ToolsBeautyAdapter by lazy {
        ToolsBeautyAdapter(uiConfig)
    }

    /**
     * All three launchers are registered as field initializers, during construction, which is
     * before the activity is started, as the Activity Result API requires.
     */
    private val openTorbeFenLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onTorbeFenResult(it)
        }

    private val changePhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onChangePhotoResult(it)
        }

    private val gotoSettingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onGotoSettingResult(it)
        }

    /**
     * Opens this app's details page in system settings; the return lands in onGotoSettingResult,
     * which checks the permission again.
     */
    private fun gotoSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
        gotoSettingLauncher.launch(intent)
    }

    override fun setupData() {
        viewModel.fetchToolsBeauty()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupListener() {
        // System back and the home button both end here, in onBackPressedCallback, which exits
        // through backToPre.
        onBackPressedDispatcher.addCallback(
            onBackPressed = ::onBackPressedCallback
        )

        binding.btnSave.singleClickListener {
            onSaveClick(it)
        }

        binding.txtShare.singleClickListener {
            onShareClick(it)
        }

        binding.imgHome.singleClickListener {
            onHomeClick(it)
        }

        // A touch listener rather than a click listener, so holding the button shows the original
        // image and lifting the finger restores the edit.
        binding.imgCompareOrigin.setOnTouchListener(
            ::onPreviewTouch
        )

        toolsBeautyAdapter.onItemClick = (
            ::onToolSelected
        )
    }

    override fun setupObserver() {
        val toolsBeauty = viewModel.toolsBeauty
        toolsBeauty.onEach {
            toolsBeautyAdapter.setData(it)
        }.distinctUntilChanged().launchIn(lifecycleScope)

        // Reduces the list to whether any tool is edited; distinctUntilChanged means
        // showResultScreen runs only when that value changes to true, not on every list update.
        toolsBeauty.map { list ->
            list.any { it.isEdited }
        }.distinctUntilChanged().onEach { isEdited ->
            if (isEdited) {
                showResultScreen()
            }
        }.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).launchIn(lifecycleScope)

        viewModel.currentImage.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .distinctUntilChanged()
            .onEach {
                // loadImageAsBitmapFirstTime reports the image's pixel size to onImageSized, which
                // places the compare button and records the size.
                binding.imgPreview.loadImageAsBitmapFirstTime(it, ::onImageSized)
            }.launchIn(lifecycleScope)

        // Collected only while RESUMED. A null isOpenReportScreen is dropped by filterNotNull and
        // false maps to true, so the thanks toast appears once per change to closed, after which
        // the view model is told it was shown.
        viewModel.reportState
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .map {
                it.isOpenReportScreen?.not()
            }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { isReportClosed ->
                if (isReportClosed) {
                    showToast(
                        getString(
                            R.string.t_general_thanks_for_reporting
                        )
                    )
                    viewModel.onReportMessageShowed()
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * Measures how far the drawn image stops short of the preview's right and bottom edges, using
     * the area getImageAre returns. For example, a 1080x1500 view whose area ends at right 1080
     * and bottom 1310 gives endMargin 0 and bottomMargin 190. If getImageAre returns null, nothing
     * is updated.
     */
    private fun onImageSized(imageWidth: Int, imageHeight: Int) {
        val maxWidth = binding.imgPreview.width
        val maxHeight = binding.imgPreview.height
        binding.imgPreview.getImageAre(
            imageWidth, imageHeight
        )?.apply {
            val bottomMargin = (maxHeight - this.bottom).toInt()
            val endMargin = (maxWidth - this.right).toInt()
            // The compare button appears only when the shown image is not the original; its
            // margins come from viewModel.imgBottomRect, while the margins computed above go to
            // setCurrentSize.
            if (!viewModel.isImageOrigin) {
                binding.imgCompareOrigin.visibility = View.VISIBLE
                val layoutParams =
                    binding.imgCompareOrigin.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.marginEnd = viewModel.imgBottomRect.first
                layoutParams.bottomMargin = viewModel.imgBottomRect.second
                binding.imgCompareOrigin.layoutParams =
                    layoutParams
            }
            viewModel.setCurrentSize(
                imageWidth,
                imageHeight,
                endMargin,
                bottomMargin
            )
        }
    }

    override fun setupUI() {
        // The rewarded ad is preloaded only when saving is gated behind it, so it can be ready
        // when the user confirms the download dialog.
        if (!viewModel.canDownAllFeatureFree()) {
            viewModel.loadAdsRewardDown(WeakReference(this))
        }
        with(binding) {
            imgHome.setImageResource(uiConfig.icons.iconClose)
            txtShare.setBackgroundResource(uiConfig.icons.bgButtonMain)
            txtShare.updateText(uiConfig.typography.semiBold)
            btnSave.setImageResource(R.drawable.ic_export)
        }
        binding.imgPreviewOrigin.loadImage(viewModel.imgPathOrigin)

        initRv()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the flag, so a save interrupted by the trip to settings resumes with its
        // original isFromExit.
        saveImageFromExit = savedInstanceState.getBoolean(KEY_BUNDLE_SAVE_FROM_EXIT)
    }

    override fun onResume() {
        super.onResume()
        // Coming back after the report screen was opened tells the view model it closed; the
        // reportState collector above shows the thanks toast if isOpenReportScreen then becomes
        // false.
        if (viewModel.isReportScreenOpened()) {
            viewModel.onReportScreenClosed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_BUNDLE_SAVE_FROM_EXIT, saveImageFromExit)
        super.onSaveInstanceState(outState)
    }

    private fun onChangePhotoResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Either path may be null, including when the result has no data; both are passed on
            // unchanged. Results other than RESULT_OK are ignored.
            val imagePathOrigin = result.data?.getStringExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN")
            val imagePathSource = result.data?.getStringExtra("KEY_BUNDLE_IMAGE_SOURCE")
            viewModel.setImagePathChangePhoto(
                imagePathOrigin,
                imagePathSource
            )
        }
    }

    private fun onHomeClick(view: View) {
        viewModel.backClickFromOption()
        // Routed through the dispatcher, so home runs the same back callback as the system back
        // gesture.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun initRv() {
        // Without an item animator, each setData call redraws the list without change animations.
        binding.rvTools.itemAnimator = null
        binding.rvTools.adapter = toolsBeautyAdapter
    }

    private fun onTorbeFenResult(result: ActivityResult) {
        // API 34 and up use the typed getParcelableExtra; older versions use the deprecated call
        // with a safe cast, which yields null on a type mismatch. The result is applied only when
        // it is RESULT_OK and the extra was read as an EditResult.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            result.data?.getParcelableExtra(IMAGE_PATH_WAS_GEN, BaseEditActivity.EditResult::class.java)
        } else {
            @Suppress("DEPRECATION")
            result.data?.getParcelableExtra<Parcelable>(IMAGE_PATH_WAS_GEN) as? BaseEditActivity.EditResult
        }
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            viewModel.setEditResult(data)
        }
    }

    /**
     * Returning true for ACTION_DOWN is what makes the view deliver the later ACTION_UP or
     * ACTION_CANCEL. Down loads the original at the original size, and up or cancel reload the
     * current image at the current size. Every other action returns false and is not consumed.
     */
    private fun onPreviewTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val (width, height) = viewModel.imgOriginSize
                binding.imgPreview.loadImageWithSize(
                    viewModel.imgPathOrigin,
                    width,
                    height
                )
                binding.imgCompareOrigin.visibility = View.GONE
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val (width, height) = viewModel.imgCurrentSize
                binding.imgPreview.loadImageWithSize(
                    viewModel.currentImage.value,
                    width,
                    height
                )
                binding.imgCompareOrigin.visibility = View.VISIBLE
            }

            else -> return false
        }
        return true
    }

    /**
     * Sends the tool tag, the current beauty params and the current image path to the subclass's
     * edit activity, recording the tag as last selected before launching; the outcome returns
     * through openTorbeFenLauncher to onTorbeFenResult.
     */
    private fun onToolSelected(item: ToolsBeautyModel) {
        val intent = Intent(this, beautifyEditActivity())
        intent.putExtra(TOOLS_BEAUTY_SELECTED, item.tag)
        intent.putExtra(
            "currentBeautyParams",
            viewModel.currentBeautyParams
        )
        intent.putExtra("image_edit", viewModel.currentImage.value)
        viewModel.setLastToolsSelected(item.tag)
        openTorbeFenLauncher.launch(intent)
    }

    private fun onSaveClick(view: View) {
        // Free users save immediately; everyone else first confirms the DownloadNow dialog, which
        // leads to the rewarded ad.
        if (viewModel.canDownAllFeatureFree()) {
            saveImage(false)
        } else {
            showDialogSaveImage()
        }
    }

    private fun onShareClick(view: View) {
        startShareImage()
    }

    private fun showResultScreen() {}

    /**
     * The callback argument is not used. An image path equal to the original is passed to
     * backToPre as null, so only a differing path is reported.
     */
    private fun onBackPressedCallback(callback: OnBackPressedCallback) {
        beautifyCallback.onBackNavigation?.invoke(this)
        viewModel.trackConfirmExit(true)
        viewModel.currentImage.value.let {
            backToPre(
                if (it == viewModel.imgPathOrigin) null
                else it
            )
        }
    }

    private fun showDialogSaveImage() {
        showDialogAction(
            type = ActionResult.DownloadNow,
            onPositiveClick = ::onSaveDialogConfirmed
        )
    }

    /**
     * Shows the rewarded ad and passes onSaveImageAfterReward for the view model to call back,
     * which saves with isFromExit false.
     */
    private fun onSaveDialogConfirmed() {
        viewModel.showAdsRewardDown(
            WeakReference(this), ::onSaveImageAfterReward
        )
    }

    private fun onSaveImageAfterReward() {
        saveImage(false)
    }

    private fun showDialogGotoSetting() {
        showDialogAction(
            type = ActionResult.GotoSetting,
            onPositiveClick = ::gotoSetting,
            cancelable = false
        )
    }

    private fun onGotoSettingResult(result: ActivityResult) {
        if (isWritePermissionGranted()) {
            // The save resumes only if the permission is now granted; otherwise nothing happens
            // and the stored flag stays as it was.
            saveImage(saveImageFromExit)
        }
    }

    private fun isWritePermissionGranted(): Boolean {
        // On Android 11 (API 30, R) and above this always returns true without a check; below it,
        // WRITE_EXTERNAL_STORAGE must be granted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun startSaveImage(isFromExit: Boolean) {
        // Runs in lifecycleScope, so it is cancelled if the activity is destroyed; the yield after
        // the download lets a pending cancellation stop it before any UI is touched. A null export
        // counts as failure and is tracked with the reason "user_storage".
        lifecycleScope.launch {
            val exportImage = viewModel.downloadImage(this@BaseBeautyActivity)
            yield()
            if (exportImage != null) {
                viewModel.countDownSuccess(WeakReference(this@BaseBeautyActivity))
                viewModel.trackDownload("success", isReward = isFromExit)
                viewModel.onDownload()
                showToast(getString(R.string.str_download_success))
                beautifyCallback.onDownloadComplete?.invoke(
                    exportImage, this@BaseBeautyActivity
                )
            } else {
                viewModel.trackDownload("failed", "user_storage", isFromExit)
                showToast(getString(R.string.str_download_failed))
            }
        }
    }

    private fun startShareImage() {
        // onShare is nullable, so sharing does nothing when no handler is set.
        beautifyCallback.onShare?.invoke(
            this, viewModel.currentImage.value
        )
    }

    private fun onChangePhotoConfirmed() {
        // The tracked label is "change" on confirmation and "No" on decline.
        viewModel.trackConfirmChangePhoto("change")
        openPickPhoto()
    }

    private fun onChangePhotoDeclined() {
        viewModel.trackConfirmChangePhoto("No")
    }

    private fun showDialogChangePhoto() {
        viewModel.trackShowChangePhotoPopup()
        showDialogAction(
            type = ActionResult.ChangePhoto,
            onPositiveClick = ::onChangePhotoConfirmed,
            onNegativeClick = ::onChangePhotoDeclined
        )
    }

    private fun openPickPhoto() {
        // Marks the start time of "choose_image" before the subclass launches its picker; the
        // picked paths come back through changePhotoLauncher to onChangePhotoResult.
        EventTimeTracker.getInstance().markEventStartTime("choose_image")
        changePhoto(changePhotoLauncher)
    }

    /**
     * Every save path passes through here, so the permission check and the settings detour apply
     * to both the direct and the post-reward saves.
     */
    private fun saveImage(isFromExit: Boolean) {
        if (isWritePermissionGranted()) {
            startSaveImage(isFromExit)
        } else {
            saveImageFromExit = isFromExit
            showDialogGotoSetting()
        }
    }

    /**
     * Open for subclasses. Unlike the other callbacks, onBackExitFromOptionBeauty is invoked
     * without a null check, so it must always be provided.
     */
    open fun backToPre(imagePath: String? = null) {
        viewModel.trackBack(imagePath)
        beautifyCallback.onBackExitFromOptionBeauty.invoke(this, imagePath)
    }

    companion object {
        /** The back callback's body (app.onboarding3.FunctionDispatcher's other variant). */
        @JvmStatic
        fun onBackPressedCallback(activity: BaseBeautyActivity, callback: androidx.activity.OnBackPressedCallback): Any {
            activity.onBackPressedCallback(callback)
            return Unit
        }

        /**
         * These keys are shared with the edit activity; IMAGE_PATH_WAS_GEN carries a parcelable
         * EditResult, not a plain path string.
         */
        const val IMAGE_PATH_WAS_GEN = "image_path_was_gen"
        const val TOOLS_BEAUTY_SELECTED = "tools_beauty_selected"
        const val KEY_BUNDLE_SAVE_FROM_EXIT = "save_from_exit"
    }
}
