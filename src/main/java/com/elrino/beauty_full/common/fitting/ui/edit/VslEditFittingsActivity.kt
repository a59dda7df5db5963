/*
 * Runs the screen where a user applies fitting styles to a photo, then downloads, reports or
 * changes it. Taps on style rows, tabs and buttons call into VslEditFittingsViewModel. Its
 * beautyUiState flow is collected one field at a time while the screen is at least STARTED: the
 * status drives the loading overlay and locks the controls, the two image paths reload the preview
 * and original views, and the category list builds the tabs. positionClicked carries the tapped
 * style row from the tap to the Success state that highlights it, and -1 stands for the None
 * option. The argument passed through start is handed to initData in onCreate.
 */
package com.elrino.beauty_full.common.fitting.ui.edit

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import ads.admob.AppOpenManager as AppResumeState
import com.elrino.beauty_full.common.fitting.R
import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.fitting.analytics.Analytics
import com.elrino.beauty_full.common.fitting.analytics.EventTimeTracker
import com.elrino.beauty_full.common.fitting.base.BaseActivity
import com.elrino.beauty_full.common.fitting.data.model.StyleCategory
import com.elrino.beauty_full.common.fitting.data.model.StyleItem
import com.elrino.beauty_full.common.fitting.di.VslViewModelProvider
import com.elrino.beauty_full.common.fitting.extension.loadImage
import com.elrino.beauty_full.common.fitting.extension.openEmail
import com.elrino.beauty_full.common.fitting.extension.showToast
import com.elrino.beauty_full.common.fitting.extension.showWithAnimation
import com.elrino.beauty_full.common.fitting.ui.action.ActionResult
import com.elrino.beauty_full.common.fitting.ui.action.DialogResult
import com.elrino.beauty_full.common.fitting.ui.collection.VslCollectionViewModel
import com.elrino.beauty_full.common.fitting.ui.collection.adapter.CollectionAdapter
import com.elrino.beauty_full.common.fitting.ui.edit.adapter.StylesFittingsAdapter
import com.elrino.beauty_full.common.fitting.ui.generation.VslGenerationViewModel
import com.elrino.beauty_full.common.fitting.ui.model.ActionLauncher
import com.elrino.beauty_full.common.fitting.ui.photo.PickPhotoArg
import com.elrino.beauty_full.common.fitting.ui.photo.VslPickPhotoActivity
import com.elrino.beauty_full.common.fitting.ui.tutorial.VslUploadTutorialViewModel
import com.elrino.beauty_full.common.fitting.utils.NetworkUtil
import com.elrino.beauty_full.common.fitting.utils.ext.enableWithAlpha
import app.databinding.FragmentMainBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.logging.Logger as AppLogger
import app.core.FeatureNavigator
import org.koin.core.context.GlobalContext

// The layout's views under the names this screen gives them (the binding names them by position).
private val FragmentMainBinding.imgClose get() = mBackButton
/**
 * imgOrigin and imgPreview sit in the same place and are swapped between VISIBLE and INVISIBLE by
 * onTouchReport, so only one of them shows at a time.
 */
private val FragmentMainBinding.imgOrigin get() = mSaveButton
private val FragmentMainBinding.imgPreview get() = mUndoButton
private val FragmentMainBinding.tvReport get() = mPreview
private val FragmentMainBinding.txtTitleFailed get() = mCaption
private val FragmentMainBinding.txtTitleLoading get() = mHint
private val FragmentMainBinding.txtWatermark get() = mFooter
private val FragmentMainBinding.vLoading get() = mOverlay
private val FragmentMainBinding.ltvLoading get() = mLoadingView

/**
 * Hosts the edit screen. It routes its own button clicks through onClick, gets its view model from
 * the edit factory, and renders whatever beautyUiState holds.
 */
internal class VslEditFittingsActivity :
    BaseActivity<FragmentMainBinding>(),
    View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.vsl_fitting_activity_edit
    override val statusBarColor: Int get() = R.color.beauty_00000000

    /**
     * The factory comes from createViewModelFactory, which resolves to
     * VslViewModelProvider.editViewModelFactory.
     */
    private val viewModel: VslEditFittingsViewModel by viewModels { createViewModelFactory }
    private val collectionAdapter by lazy { CollectionAdapter() }
    private val stylesClothesAdapter by lazy { StylesFittingsAdapter() }
    /**
     * The style row last tapped. It is -1 when nothing is selected, and updateNoneStatus reads -1
     * as the None option being active.
     */
    private var positionClicked: Int = -1
    /**
     * Read on first access from the extras that start puts under KEY_EDIT_FITTING_ARG. It is null
     * if the activity was launched without them.
     */
    private val argument: EditFittingArg? by lazy {
        intent.extras?.getParcelable<EditFittingArg>(KEY_EDIT_FITTING_ARG)
    }
    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, which
     * registerForActivityResult requires.
     */
    private val changePhotoLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val newPath = it.data?.getStringExtra(KEY_BUNDLE_PATH_IMAGE_ORIGIN)
                if (newPath != null) {
                    viewModel.onOriginalImageChanged(newPath)
                    // Re-runs generation on the new photo with the style already shown. If no
                    // style was generated, only the original image changes.
                    viewModel.changeFittingStyle(this, viewModel.beautyUiState.value.generatedStyle ?: return@registerForActivityResult, true)
                }
            }
        }

    override fun setupUI() {
        setAdapter()
        // Falls back to "Fitting" when there is no uiConfig or it has no watermark title.
        binding.txtWatermark.text = VslFittingModule.config.uiConfig?.watermarkTitle ?: "Fitting"
    }

    /**
     * Time of the last click that was accepted. It is compared against TIME_SINGLE_CLICK to drop
     * double taps.
     */
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        // Example: a click at 1000 ms is accepted, and one at 1300 ms is dropped because 300 <
        // 500. A dropped click does not update lastClickTime, so a click at 1550 ms is accepted.
        if (System.currentTimeMillis() - lastClickTime < TIME_SINGLE_CLICK) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        when (v?.id) {
            binding.mMenuButton.id -> {
                VslFittingModule.onBackClick()
                // Goes through the dispatcher, so the callback registered in setupListener runs
                // instead of a plain finish.
                onBackPressedDispatcher.onBackPressed()
            }

            binding.mBadge.id -> {
                VslFittingModule.onBackClick()
                // Hands the current option and the selected style's name to the view model. The
                // name is an empty string when no style is selected.
                viewModel.onSetResultImageGenerated(this, viewModel.currentOption, (viewModel.currentItemStyleSelected?.name) ?: "")
            }

            binding.mShareButton.id -> {
                onUserSelectNone()
            }

            // Both watermark views open the same remove-watermark dialog.
            binding.imgClose.id, binding.txtWatermark.id -> {
                showPopupWaterMark()
            }

            binding.mTitle.id -> {
                actionDialogResult(
                    actionType = ActionResult.ChangePhoto,
                    onPositiveClick = {
                        openPickPhotoAction()
                    },
                )
            }

            binding.mSubtitle.id -> {
                // Starts the "download" timer that downloadImage reads as time_to_action once the
                // save succeeds.
                EventTimeTracker.getInstance().markEventStartTime("download")
                actionDialogResult(
                    actionType = ActionResult.DownloadNow,
                    onPositiveClick = {
                        downloadImage()
                    },
                )
            }

            else -> {}
        }
    }

    private fun openPickPhotoAction() {
        // The result comes back to changePhotoLauncher, which reads the new path from
        // KEY_BUNDLE_PATH_IMAGE_ORIGIN.
        changePhotoLauncher.launch(VslPickPhotoActivity.getStartIntent(this, PickPhotoArg(ActionLauncher.PickPhotoAction)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initData(argument)
    }

    override fun onStart() {
        super.onStart()
        // Shows the reported toast at most once per report: isShowMessage stays true until a
        // Success state resets it.
        if (viewModel.isReportedState && !viewModel.isShowMessage) {
            this.showToast(getString(R.string.fitting_msg_reported))
            viewModel.isShowMessage = true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupListener() {
        handleChangeBeautyGenAi()
        onCategoryClick()

        // tvReport is the reporting control. Its click goes to onReportClicked rather than
        // onClick.
        binding.tvReport.setOnClickListener(::onReportClicked)

        binding.run {
            mShareButton.setOnClickListener(this@VslEditFittingsActivity)
            mTitle.setOnClickListener(this@VslEditFittingsActivity)
            mMenuButton.setOnClickListener(this@VslEditFittingsActivity)
            mSubtitle.setOnClickListener(this@VslEditFittingsActivity)
            imgClose.setOnClickListener(this@VslEditFittingsActivity)
            txtWatermark.setOnClickListener(this@VslEditFittingsActivity)
            mBadge.setOnClickListener(this@VslEditFittingsActivity)
            // mCloseButton uses a touch listener instead of a click listener, so that holding it
            // shows the original photo.
            mCloseButton.setOnTouchListener(::onTouchReport)
        }

        // Replaces the default back behaviour while the activity lives. Back presses, including
        // the one from mMenuButton, go to VslFittingModule with the original image path.
        onBackPressedDispatcher.addCallback {
            VslFittingModule.onBackNavigation(
                this@VslEditFittingsActivity,
                viewModel.beautyUiState.value.originalImagePath,
            )
        }
    }

    private fun onReportClicked(v: View) {
        // The flag on AppResumeState is raised before the email app opens.
        AppResumeState.getInstance().openedExternally = true
        VslFittingModule.config.mailReport.let {
            val imagePath = viewModel.beautyUiState.value.displayImagePath
            // Builds a subject such as "<short app name> - Fitting|<style name>". With no style
            // selected, the template prints null for the name.
            val subject = "${GlobalContext.get().get<FeatureNavigator>().getShortAppName()} - Fitting|${viewModel.currentItemStyleSelected?.name}"
            this.openEmail(it, imagePath, subject, GlobalContext.get().get<FeatureNavigator>().getFileProviderAuthority())
        }
        // Marks the current result as reported and dims the control. A later Success state clears
        // both.
        viewModel.setIsReportedState(true)
        binding.tvReport.enableWithAlpha(false)
    }

    // Shows the original image while pressed and the generated one on release
    private fun onTouchReport(
        v: View,
        event: MotionEvent,
    ): Boolean {
        // Performs a click on the touched view on every event, including ACTION_MOVE.
        v.performClick()
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // After release, the report control is re-enabled only if the result has not been
                // reported yet.
                if (viewModel.isReportedState.not()) {
                    binding.tvReport.enableWithAlpha(true)
                }
                binding.imgOrigin.visibility = View.INVISIBLE
                binding.imgPreview.visibility = View.VISIBLE
            }

            MotionEvent.ACTION_DOWN -> {
                binding.tvReport.enableWithAlpha(false)
                binding.imgOrigin.visibility = View.VISIBLE
                binding.imgPreview.visibility = View.INVISIBLE
            }
        }
        // Consuming every event keeps ACTION_UP and ACTION_CANCEL arriving for this view after
        // ACTION_DOWN.
        return true
    }

    override fun setupObserver() {
        super.setupObserver()
        // Loads the reward ad for generation. The activity is wrapped in a WeakReference, so the
        // view model does not keep it alive.
        viewModel.loadRewardFittingGenerate(WeakReference(this))
        setupOptionTypeTool()
        val lifecycle = lifecycle
        // Each field of beautyUiState is collected on its own. flowWithLifecycle stops collection
        // below STARTED and restarts it on return, and distinctUntilChanged skips repeated values,
        // so an unchanged path does not reload its image.
        lifecycleScope.launch {
            viewModel.beautyUiState.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED,
            ).map { it.status }.distinctUntilChanged().collect { handleUiState(it) }
        }
        lifecycleScope.launch {
            viewModel.beautyUiState.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED,
            ).map { it.displayImagePath }.distinctUntilChanged().collect {
                AppLogger.logDebug("VslFitting $it")
                binding.imgPreview.loadImage(this@VslEditFittingsActivity, it, IMAGE_RESOLUTION_STANDARD)
            }
        }
        lifecycleScope.launch {
            viewModel.beautyUiState.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED,
            ).map { it.originalImagePath }.distinctUntilChanged().collect {
                // Loads the path from the current state value rather than the emitted one.
                binding.imgOrigin.loadImage(
                    this@VslEditFittingsActivity,
                    viewModel.beautyUiState.value.originalImagePath,
                    IMAGE_RESOLUTION_STANDARD,
                )
            }
        }
    }

    /**
     * Wraps the two callbacks in a DialogResult.Listener and shows the dialog without a tag.
     * Either callback defaults to doing nothing.
     */
    private fun actionDialogResult(
        actionType: ActionResult,
        onPositiveClick: () -> Unit = ::noOpAction,
        onNegativeClick: () -> Unit = ::noOpNegativeAction,
        isNewPlacement: Boolean = false,
        isServerError: Boolean = false,
    ) {
        DialogResult.newInstance(
            actionType = actionType,
            listener =
                object : DialogResult.Listener {
                    override fun onPositiveClick() {
                        onPositiveClick()
                    }

                    override fun onNegativeClick() {
                        onNegativeClick()
                    }
                },
            isServerError = isServerError,
            isNewPlacement = isNewPlacement,
        ).show(supportFragmentManager, null)
    }

    private fun backToPickPhotoScreen() {
        // With no initial style nothing is started, but downloadImage still finishes this screen
        // afterwards.
        val initialStyle = viewModel.beautyUiState.value.initialStyle
        initialStyle?.let {
            VslPickPhotoActivity.start(
                this,
                PickPhotoArg(action = ActionLauncher.GenerateImageAction(it.id)),
            )
        }
    }

    private fun downloadImage() {
        lifecycleScope.launch {
            // Below Android Q (API 29), saving needs WRITE_EXTERNAL_STORAGE. Without it, the app's
            // system settings page opens and the download is abandoned rather than requested
            // again.
            if (isBelowQ()) {
                val isGranted =
                    hasGrantedPermission(this@VslEditFittingsActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (isGranted.not()) {
                    val intent =
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri: Uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    startActivity(intent)
                    return@launch
                }
            }

            // A non-null result from the view model counts as success. The current screen width in
            // pixels is passed along with it.
            val isSuccess = viewModel.downloadImage(this@VslEditFittingsActivity, resources.displayMetrics.widthPixels) != null

            if (isSuccess) {
                this@VslEditFittingsActivity.showToast(getString(R.string.fitting_msg_downloaded))
                val param = viewModel.beautyUiState.value.generatedStyle

                // time_to_solution reads a "choose_feature" mark that this class never sets.
                Analytics.track(
                    "download",
                    "feature_name" to "fitting",
                    "sdk_version" to "1.0.0-alpha10",
                    "style" to (param?.name?.lowercase() ?: "none"),
                    "option" to (param?.categoryId ?: "none"),
                    "time_to_action" to EventTimeTracker.getInstance().calculateEventDurationInMillis("download"),
                    "screen" to "style",
                    "time_to_solution" to EventTimeTracker.getInstance().calculateEventDurationInMillis("choose_feature"),
                )
                Analytics.track(
                    "back",
                    "feature_name" to "fitting",
                    "sdk_version" to "1.0.0-alpha10",
                    "screen" to "style",
                )
                // After a successful save, the flow goes back to photo picking with the initial
                // style, and this screen closes.
                backToPickPhotoScreen()
                finish()
            }
        }
    }

    private fun handleChangeBeautyGenAi() {
        // Routes adapter taps to the overload below, together with the row position.
        stylesClothesAdapter.onItemTypeClicked = { styleToolsModel, position ->
            handleChangeBeautyGenAi(styleToolsModel, position)
        }
    }

    private fun handleChangeBeautyGenAi(
        styleToolsModel: StyleItem,
        position: Int,
    ) {
        // Tapping the style that is already generated does nothing.
        if (viewModel.beautyUiState.value.generatedStyle == styleToolsModel) return
        EventTimeTracker.getInstance().markEventStartTime("generate")
        // Hides a visible failure message before the next attempt.
        binding.txtTitleFailed.run {
            if (isVisible) {
                clearAnimation()
                isGone = true
            }
        }
        // selectStyle may show the reward dialog first, so the style change can run later. The
        // position and selected style below are stored as soon as selectStyle returns.
        selectStyle {
            changeStyle(styleToolsModel)
        }
        positionClicked = position
        viewModel.currentItemStyleSelected = styleToolsModel
    }

    private fun changeStyle(item: StyleItem) {
        viewModel.changeFittingStyle(this, item)
    }

    /**
     * Maps the generation status onto the UI. Each branch sets the overlay and the control lock
     * together, so they never disagree.
     */
    private fun handleUiState(state: UiState<Boolean>?) {
        when (state) {
            is UiState.Loading -> {
                setUpShowUiGenerating(true)
                // setEnabled(true) means generating, so it disables the controls.
                setEnabled(true)
            }

            is UiState.Success -> {
                binding.mCloseButton.isVisible = true
                binding.tvReport.isVisible = true
                binding.tvReport.enableWithAlpha(true)
                viewModel.setIsReportedState(false)
                viewModel.isShowMessage = false
                setUpShowUiGenerating(false)
                setEnabled(false)
                // Highlights the row stored when the style was tapped, then decreases the free
                // generation count through the view model.
                stylesClothesAdapter.updatePosition(positionClicked)
                updateNoneStatus()
                viewModel.decreaseFreeTimesHairGenerate(WeakReference(this))
            }

            is UiState.Error -> {
                setUpShowUiGenerating(false)
                setEnabled(false)
                // Offline failures only show the inline message and never count toward the popup.
                if (!NetworkUtil.isNetworkAvailable(this)) {
                    binding.txtTitleFailed.showWithAnimation()
                } else {
                    // When the view model allows it, the server-error popup is shown. Otherwise
                    // the failure is counted and the inline message shown.
                    if (viewModel.canShowFailurePopup()) {
                        showPopupWhenFailed()
                    } else {
                        viewModel.increaseFailCount()
                        binding.txtTitleFailed.showWithAnimation()
                    }
                    // If the shown result is still the original photo, the selection falls back to
                    // None.
                    if (viewModel.compareResultPathWithOrigin()) {
                        positionClicked = -1
                        stylesClothesAdapter.updatePosition(positionClicked)
                        updateNoneStatus()
                    }
                }
            }

            else -> {
                setUpShowUiGenerating(false)
                setEnabled(false)
            }
        }
    }

    private fun hasGrantedPermission(
        context: Context,
        permission: String,
    ): Boolean = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun isBelowQ() = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    private fun onCategoryClick() {
        binding.mTabs.setOnTabClickListener {
            onCategoryClick(it)
        }
    }

    private fun onCategoryClick(position: Int) {
        // Clears the row highlight before the list switches to another category's items.
        stylesClothesAdapter.unselectedPosition()
        // An out-of-range position leaves the style list as it was, but currentOption becomes
        // null.
        viewModel.beautyUiState.value.styleCategories?.getOrNull(position)?.items?.let { styles ->
            stylesClothesAdapter.setDataList(styles)
        }
        viewModel.currentOption = viewModel.beautyUiState.value.styleCategories?.getOrNull(position)?.categoryName
    }

    private fun onUserSelectNone() {
        // Ignored during generation, so the None option cannot interrupt a running request.
        if (viewModel.isGenerating()) {
            return
        }
        binding.txtTitleFailed.run {
            if (isVisible) {
                clearAnimation()
                isGone = true
            }
        }
        // Sets the None status colour at once. updateNoneStatus repeats this below, since
        // positionClicked is -1.
        binding.mStatus.setTextColor(ContextCompat.getColor(this, R.color.beauty_CD94FF))
        viewModel.updateGeneratedStyle(null)
        positionClicked = -1
        stylesClothesAdapter.updatePosition(positionClicked)
        updateNoneStatus()
        // Returns the preview to the unedited photo.
        viewModel.resetImageOrigin()
    }

    private fun removeWatermark() {
        viewModel.removeWatermark()
        // Hides both watermark views, so the remove dialog can no longer be opened.
        binding.imgClose.isGone = true
        binding.txtWatermark.isGone = true
        Toast.makeText(this, R.string.fitting_msg_watermark_removed, Toast.LENGTH_SHORT).show()
    }

    private fun selectStyle(action: () -> Unit) {
        // When a reward ad can be shown, the action runs only after the user accepts and the ad's
        // callback fires. Declining the dialog skips the action.
        if (viewModel.isCanShowAdsRewardFittingGenerate()) {
            actionDialogResult(
                actionType = ActionResult.GeneratePhoto,
                onPositiveClick = {
                    viewModel.showRewardFittingGenerate(WeakReference(this)) {
                        action()
                    }
                },
                isNewPlacement = true,
                isServerError = true,
            )
        } else {
            action()
        }
    }

    private fun setAdapter() {
        binding.mList.apply {
            // With no item animator, row updates from updatePosition are applied without
            // animation.
            itemAnimator = null
            adapter = stylesClothesAdapter
        }
    }

    /**
     * The flag is inverted on purpose: true means a generation is running and every editing
     * control is locked, and false unlocks them.
     */
    private fun setEnabled(isEnabled: Boolean) {
        binding.imgClose.isEnabled = isEnabled.not()
        stylesClothesAdapter.enableItem = isEnabled.not()
        binding.mSubtitle.isEnabled = isEnabled.not()
        binding.mBadge.isEnabled = isEnabled.not()
        binding.mTitle.isEnabled = isEnabled.not()
        binding.mTabs.setEnableClick(isEnabled.not())
    }

    private fun setUpShowUiGenerating(isGenerating: Boolean) {
        binding.run {
            vLoading.isVisible = isGenerating
            ltvLoading.isVisible = isGenerating
            txtTitleLoading.isVisible = isGenerating
        }
    }

    /**
     * The when subject is always VslEditFittingsViewModel, so the edit factory branch is the one
     * selected.
     */
    private val createViewModelFactory: ViewModelProvider.Factory
        get() =
            VslViewModelProvider.run {
                when (VslEditFittingsViewModel::class.java) {
                    VslCollectionViewModel::class.java -> collectionViewModelFactory
                    VslUploadTutorialViewModel::class.java -> tutorialViewModelFactory
                    VslGenerationViewModel::class.java -> generationViewModelFactory
                    VslEditFittingsViewModel::class.java -> editViewModelFactory
                    else -> throw IllegalArgumentException("Unknown ViewModel class: ${VslEditFittingsViewModel::class.java.name}")
                }
            }

    private fun setupOptionTypeTool() {
        lifecycleScope.launch {
            viewModel.beautyUiState.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED,
            ).map { it.styleCategories }.filterNotNull().distinctUntilChanged().collect { createCategoryTabView(it) }
        }
    }

    private fun createCategoryTabView(list: List<StyleCategory>) {
        // Binds the pager to the collection adapter and links the tabs to it, then opens the first
        // category. The style list gets the first category's items, or keeps its content when the
        // list is empty.
        binding.mPager.adapter = collectionAdapter
        collectionAdapter.setCategories(list)
        binding.mTabs.setViewPager(binding.mPager)
        val tab = list
        binding.mPager.setCurrentItem(0)
        tab.getOrNull(0)?.let { style ->
            stylesClothesAdapter.setDataList(style.items)
        }
        // positionClicked is not reset here, so the None colour reflects whatever was last
        // selected.
        updateNoneStatus()
    }

    private fun showPopupWaterMark() {
        actionDialogResult(
            actionType = ActionResult.RemoveWatermark,
            onPositiveClick = {
                removeWatermark()
            },
        )
    }

    private fun showPopupWhenFailed() {
        // The positive button leads to more collections. The negative button retries generation
        // with the same input.
        actionDialogResult(
            actionType = ActionResult.ServerError,
            onPositiveClick = {
                onExploreMoreClicked()
            },
            onNegativeClick = {
                viewModel.reGenerateClothes(this)
            },
            isNewPlacement = false,
            isServerError = true,
        )
    }

    private fun onExploreMoreClicked() {
        // Passes both the original path and the shown result path to the view model.
        viewModel.onExploreMore(this, viewModel.beautyUiState.value.originalImagePath, viewModel.beautyUiState.value.displayImagePath)
    }

    private fun updateNoneStatus() {
        // -1 lights up the None status in the accent colour, and any real position greys it out.
        val statusTextColor = if (positionClicked == -1) R.color.beauty_CD94FF else R.color.beauty_E7E9EB
        binding.mStatus.setTextColor(ContextCompat.getColor(this, statusTextColor))
    }

    private fun noOpAction() {
    }

    private fun noOpNegativeAction() {
    }

    companion object {
        /** The failure dialog's actions (EditFittingsActionFunction / EditFittingsDispatchFunction kind 0). */
        @JvmStatic
        fun observeRegenerateAction(activity: VslEditFittingsActivity): Any {
            // Retries generation on the given activity's view model and returns Unit as Any.
            activity.viewModel.reGenerateClothes(activity)
            return Unit
        }

        @JvmStatic
        fun onGetMoreCollectionsClick(activity: VslEditFittingsActivity): Any {
            // Opens more collections from the given activity and returns Unit as Any.
            activity.onExploreMoreClicked()
            return Unit
        }

        /** The adapter lazy and the view-model factory (EditFittingsStateFunction / EditFittingsLabelFunction). */
        @JvmStatic
        fun createCollectionAdapter(): Any = CollectionAdapter()

        @JvmStatic
        fun createViewModelFactory(): Any = VslViewModelProvider.editViewModelFactory

        const val KEY_EDIT_FITTING_ARG = "KEY_EDIT_FITTING_ARG"
        const val KEY_BUNDLE_PATH_IMAGE_ORIGIN = "path_image_origin"
        /**
         * Minimum gap, in milliseconds, between two accepted clicks in onClick.
         */
        const val TIME_SINGLE_CLICK = 500
        /**
         * Passed to loadImage for both the preview and the original image.
         */
        const val IMAGE_RESOLUTION_STANDARD = 720

        fun start(
            context: Context,
            arg: EditFittingArg,
        ) {
            // The argument goes into a Bundle under KEY_EDIT_FITTING_ARG, where the lazy argument
            // field reads it back.
            val intent =
                Intent(context, VslEditFittingsActivity::class.java).apply {
                    putExtras(
                        Bundle().apply {
                            putParcelable(KEY_EDIT_FITTING_ARG, arg)
                        },
                    )
                }
            context.startActivity(intent)
        }
    }
}
