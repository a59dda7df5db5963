/*
 * This screen shows a photo preview above two lists, one of tool categories and one of styles.
 * Choosing a style starts an AI generation right away while a free try is left; otherwise it first
 * offers a reward ad. Generation progress comes back through the view model's beautyUiState, and
 * handleUiState turns each state into overlay, enabling, button and layout changes.
 * positionClicked, positionGenerated and the view model's reported flags are the state shared
 * between the click handlers and that state handler. The report, share and back actions pass the
 * image paths on to callbacks taken from VslClothesManager's config.
 */
package com.elrino.beauty_full.common.clothes.ui.editclothes

import android.annotation.SuppressLint
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.elrino.beauty_full.common.clothes.R
import com.elrino.beauty_full.common.clothes.VslClothesManager
import com.elrino.beauty_full.common.clothes.base.BaseActivity
import com.elrino.beauty_full.common.clothes.di.VslViewModelProvider
import com.elrino.beauty_full.common.clothes.extension.setFont
import com.elrino.beauty_full.common.clothes.extension.setupLoadingView
import com.elrino.beauty_full.common.clothes.extension.showToast
import com.elrino.beauty_full.common.clothes.extension.showWithAnimation
import com.elrino.beauty_full.common.clothes.model.clothes.StylesClothesModel
import com.elrino.beauty_full.common.clothes.model.clothes.ToolsClothesModel
import com.elrino.beauty_full.common.clothes.ui.dialog.ActionResult
import com.elrino.beauty_full.common.clothes.ui.dialog.DialogResult
import com.elrino.beauty_full.common.clothes.ui.editclothes.adapter.StylesClothesAdapter
import com.elrino.beauty_full.common.clothes.ui.editclothes.adapter.ToolsClothesAdapter
import com.elrino.beauty_full.common.clothes.util.ext.enableWithAlpha
import com.elrino.beauty_full.common.clothes.util.ext.getImageAre
import com.elrino.beauty_full.common.clothes.util.ext.loadImageAsBitmapFirstTime
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import app.databinding.EditorToolbarBinding
import event.Analytics
import app.event.Event
import app.event.Tracker
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * onClick below serves only the close, back and share buttons, which setupListener registers with
 * this; every other view uses its own lambda.
 */
class VslEditClothesActivity :
    BaseActivity<EditorToolbarBinding>(),
    View.OnClickListener {

    /**
     * The view model is built by the module's factory on first access and is kept across
     * configuration changes by the standard ViewModelProvider, so generation state outlives a
     * rotation.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, VslViewModelProvider.Factory)[VslClothesViewModel::class.java]
    }
    private val layoutId: Int = R.layout.vsl_beauty_activity_edit_clothes.toInt()

    private val uiConfig by lazy {
        VslClothesManager.config
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    private val toolsClothesAdapter by lazy {
        ToolsClothesAdapter()
    }

    private val stylesClothesAdapter by lazy {
        StylesClothesAdapter()
    }

    /**
     * Falls back to "Hair" when the extra is missing. setupOptionTypeTool reads the same extra
     * with no fallback, so in that case it passes null to the view model and takes its non-Hair
     * filter branch.
     */
    private val typeOption by lazy {
        intent.getStringExtra("type_option") ?: "Hair"
    }

    /**
     * Set by genAiBeautify for the style being generated and copied into positionGenerated on
     * Success. NO_POSITION (-1) means no style has been picked or produced yet.
     */
    private var positionClicked: Int = RecyclerView.NO_POSITION
    /**
     * The last style that produced a result. The Error branch uses it to put the highlight back on
     * that style instead of the failed one.
     */
    private var positionGenerated: Int = RecyclerView.NO_POSITION
    /**
     * Passed to setupLoadingView and cleared by its callback or by markFirstPreviewShown, so the
     * first-load handling runs only once per activity instance.
     */
    private var isFirstShowPreview: Boolean = true
    /**
     * Holds the collector started by loadOriginImage, so the next call can cancel it instead of
     * stacking several collectors that all load into the same views.
     */
    private var originImageJob: Job? = null

    /**
     * Both callbacks default to doing nothing, so callers pass only the button they care about.
     * The dialog is added with a null tag, so repeated calls can stack dialogs.
     */
    private fun actionDialogResult(
        result: ActionResult,
        onPositive: () -> Unit = { },
        onNegative: () -> Unit = { },
        isCancelable: Boolean = true
    ) {
        DialogResult.newInstance(
            result,
            object : DialogResult.Listener {
                override fun onNegativeClick() {
                    onNegative()
                }

                override fun onPositiveClick() {
                    onPositive()
                }
            },
            isCancelable
        ).show(supportFragmentManager, null)
    }

    /**
     * Uses !! on the origin path, so the origin image path must be set before back is handled, or
     * a NullPointerException is thrown.
     */
    private fun backNavigation() {
        val orgClothesActionBack =
            VslClothesManager.configClothes.actionConfig.backNavigationClick
        val typeCurrent = typeOption

        orgClothesActionBack.invoke(
            WeakReference(this),
            viewModel.imagePathOriginStateFlow.value!!, typeCurrent
        )
    }

    /**
     * Hides a visible failure message before a new attempt, so the failure text never stays on
     * screen during a retry.
     */
    private fun genAiBeautify(data: StylesClothesModel, position: Int) {
        if (binding.txtTitleFailed.visibility == View.VISIBLE) {
            binding.txtTitleFailed.clearAnimation()
            binding.txtTitleFailed.visibility = View.GONE
        }
        pickStyle(
            onChangeHair = {
                viewModel.changeBeautyStyle(this, data, typeOption)
            },
            onChangeOutfit = { }
        )
        positionClicked = position
    }

    // Both option types currently run the first action
    private fun pickStyle(onChangeHair: () -> Unit, onChangeOutfit: () -> Unit) {
        pref
        if (typeOption == "Hair") {
            onChangeHair()
        } else {
            onChangeHair()
        }
    }

    private fun handleChangeBeautyGenAi() {
        // For each style tap, the selection is stored in the view model and the free quota for the
        // current feature is checked. With quota left, the generation runs at once. Without it,
        // the reward dialog's positive button shows the matching reward ad, and generation runs
        // only inside the callback handed to that ad call.
        stylesClothesAdapter.onItemTypeClicked = { data, position ->
            binding.txtTitleNone.setTextColor(ContextCompat.getColor(this, R.color.text_application))
            "time_to_action" to Tracker.getInstance().track("generate")
            Tracker.getInstance().track("generate_result")

            viewModel.setTypeToolsSelected(data, position)
            val isHair = viewModel.isHairFeature
            val canGenFree = viewModel.let {
                if (isHair) it.canGenHairFree() else it.canGenOutfitFree()
            }
            if (canGenFree) {
                Tracker.getInstance().track("generate")
                if (isHair) {
                    trackEventGenerate("hair")
                } else {
                    trackEventGenerate("outfit")
                }
                genAiBeautify(data, position)
            } else {
                // No free generation left -> show dialog reward
                showDialogReward(
                    onUnlock = {
                        if (isHair) {
                            Tracker.getInstance().track("generate")
                            viewModel.showAdRewardHair(WeakReference(this)) {
                                trackEventGenerate("hair")
                                genAiBeautify(data, position)
                            }
                        } else {
                            viewModel.showAdsRewardOutfit(WeakReference(this)) {
                                trackEventGenerate("outfit")
                                genAiBeautify(data, position)
                            }
                        }
                    }
                )
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupListener() {
        // The callback is enabled from the start, so every system back, and the back button via
        // onBackPressed, goes to backNavigation instead of finishing the activity directly.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backNavigation()
            }
        })

        handleChangeBeautyGenAi()
        setOnclickStyleAdapter()
        binding.imgPreview.setupLoadingView(
            isFirstShowPreview,
            binding.vLoading,
            binding.imgPreview.id
        ) {
            isFirstShowPreview = false
        }
        binding.closeButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
        // While the finger is down, the preview is hidden and saveButton is shown. loadOriginImage
        // loads the original photo into saveButton, so this gives a before/after view. Returning
        // true consumes ACTION_DOWN, which is what makes ACTION_UP and ACTION_CANCEL arrive here
        // to restore the views.
        binding.imgCompare.setOnTouchListener { view, event ->
            view.performClick()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.imgReport.enableWithAlpha(false)
                    binding.saveButton.visibility = View.VISIBLE
                    binding.imgPreview.visibility = View.INVISIBLE
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Report is enabled again on release only if the current result has not been
                    // reported yet.
                    if (!viewModel.isReportedState) {
                        binding.imgReport.enableWithAlpha(true)
                    }
                    binding.imgCompare.visibility = View.VISIBLE
                    binding.imgReport.visibility = View.VISIBLE
                    binding.saveButton.visibility = View.INVISIBLE
                    binding.imgPreview.visibility = View.VISIBLE
                }
            }
            true
        }
        // Builds the subject as app name, " - ", typeOption, "|" and the style's display name. A
        // missing style prints as "null". An empty result path gives a File that does not exist,
        // so no attachment is added.
        binding.imgReport.setOnClickListener {
            val supportMail = VslClothesManager.configClothes.moduleConfigModel.contactEmail
            val imageResultPath = viewModel.beautyUiState.value.resultImagePath
            val subject =
                "${getString(VslClothesManager.configClothes.moduleConfigModel.appName)} - $typeOption|${viewModel.styleToolsModel?.displayName}"
            val authority = VslClothesManager.configClothes.moduleConfigModel.fileProviderAuthority

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportMail))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            val file = File(imageResultPath)
            if (file.exists()) {
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(this, authority, file)
                )
            }
            intent.setPackage("com.google.android.gm")
            // Gmail is asked for first. When it does not resolve or starting throws, a chooser is
            // shown.
            try {
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    intent.setPackage(null)
                    startActivity(Intent.createChooser(intent, "Choose your email app"))
                }
            } catch (_: Exception) {
                intent.setPackage(null)
                startActivity(Intent.createChooser(intent, "Choose your email app"))
            }
            // Marked as reported whichever branch launched the mail app. onStart then shows the
            // "did not turn out" toast once, and the next Success clears both flags.
            viewModel.setIsReportedState(true)
            binding.imgReport.enableWithAlpha(false)
        }
    }

    override fun setupData() {

    }

    private fun setOnclickStyleAdapter() {
        // A tool tap clears the style highlight, shows that category's items and passes the
        // lowercased category as the tag. For example, "Hair" becomes "hair", the same form
        // setupOptionTypeTool uses.
        toolsClothesAdapter.onItemClicked = { data: ToolsClothesModel ->
            viewModel.currentToolClothes = data
            stylesClothesAdapter.unselectedPosition()
            stylesClothesAdapter.setDataList(data.items)
            viewModel.onStyleSelectedChanged(data.category.lowercase())
        }
    }

    /**
     * A null state falls into the else branch, which resets the UI to the original image.
     */
    private fun handleUiState(state: UiState<Boolean>?, message: String?) {
        when (state) {
            is UiState.Loading -> {
                setUpShowUiGenerating(true)
                // True here means "generation running". setEnabled inverts it, so list taps and
                // share are turned off while loading.
                setEnabled(true)
            }

            is UiState.Success -> {
                setUpShowUiGenerating(false)
                setEnabled(false)
                // The tapped position becomes the generated one only on success, so a failed
                // attempt never moves the remembered result.
                positionGenerated = positionClicked
                stylesClothesAdapter.updatePosition(positionGenerated)
                binding.imgCompare.visibility = View.VISIBLE
                binding.imgReport.visibility = View.VISIBLE
                binding.imgReport.enableWithAlpha(true)
                viewModel.setIsReportedState(false)
                viewModel.isShowMessage = false
                message?.let {
                    // After the bitmap is measured, the report and compare buttons are pinned to
                    // the corners of the drawn image instead of the view. For example, a 1080x1500
                    // container with image bounds right=1000 and bottom=1350 gives endMargin 80
                    // and bottomMargin 150. The right-side gap is used as report's start margin
                    // too.
                    binding.imgPreview.loadImageAsBitmapFirstTime(message) { imgW, imgH ->
                        if (isDestroyed) return@loadImageAsBitmapFirstTime
                        val containerW = binding.imgPreview.width.toFloat()
                        val containerH = binding.imgPreview.height.toFloat()
                        val imageBounds = binding.imgPreview.getImageAre(imgW, imgH)
                        imageBounds?.let {
                            val bottomMargin = (containerH - imageBounds.bottom).toInt()
                            val endMargin = (containerW - imageBounds.right).toInt()

                            binding.imgReport.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                marginStart = endMargin
                                this.bottomMargin = bottomMargin
                            }
                            binding.imgCompare.updateLayoutParams<ConstraintLayout.LayoutParams> {
                                marginEnd = endMargin
                                this.bottomMargin = bottomMargin
                            }
                        }
                    }
                }
            }

            is UiState.Error -> {
                setUpShowUiGenerating(false)
                setEnabled(false)
                // Restores the highlight of the last successful style. With none, the "none" title
                // goes back to the unselected color.
                if (positionGenerated != RecyclerView.NO_POSITION) {
                    stylesClothesAdapter.updatePosition(positionGenerated)
                } else {
                    binding.txtTitleNone.setTextColor(
                        ContextCompat.getColor(
                            this@VslEditClothesActivity,
                            R.color.text_unselected
                        )
                    )
                }
                binding.txtTitleFailed.showWithAnimation()
                // Matched by exact string, so a network error shows only the failure text and
                // never the service-failure dialog or its counter.
                if (state.ignoredMessage == "Network error occurred") {
                    return
                }

                // The retry position comes from the view model's own positionClicked, not this
                // activity's field.
                viewModel.styleToolsModel?.let {
                    logicShowDialogServiceFailure(
                        data = it,
                        position = viewModel.positionClicked ?: RecyclerView.NO_POSITION
                    )
                }
            }

            else -> {
                setUpShowUiGenerating(false)
                setEnabled(false)
                loadOriginImage()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun loadOriginImage() {
        // The previous collector is cancelled first, so only one job ever writes into the preview
        // and saveButton.
        originImageJob?.cancel()
        // Runs until the next call or until the activity is destroyed, and reloads both views each
        // time the origin path changes.
        originImageJob = viewModel.imagePathOriginStateFlow
            .onEach {
                Glide.with(this@VslEditClothesActivity)
                    .load(it)
                    .into(this@VslEditClothesActivity.binding.imgPreview)
                Glide.with(this@VslEditClothesActivity)
                    .load(it)
                    .into(this@VslEditClothesActivity.binding.saveButton)
            }
            .launchIn(lifecycleScope)
    }

    override fun setupObserver() {
        // The option lists are wired before state collection starts.
        setupOptionTypeTool()
        // Collection pauses below STARTED. Because distinctUntilChanged sits after
        // flowWithLifecycle, the state re-emitted on returning to STARTED is dropped when it
        // equals the last one, so a finished result is not handled twice.
        viewModel.beautyUiState
            .flowWithLifecycle(this@VslEditClothesActivity.lifecycle, Lifecycle.State.STARTED)
            .distinctUntilChanged()
            .onEach {
                handleUiState(it.status, it.resultImagePath)
            }
            .launchIn(lifecycleScope)
    }

    override fun setupUI() {
        // The reward ad is preloaded only for a feature with no free try left, so it can be ready
        // when the reward dialog asks for it.
        if (viewModel.isHairFeature) {
            if (!viewModel.canGenHairFree()) {
                viewModel.loadAdsRewardHair(WeakReference(this))
            }
        } else {
            if (!viewModel.canGenOutfitFree()) {
                viewModel.loadAdsRewardOutfit(WeakReference(this))
            }
        }
        setAdapter()
        // Each icon, string and font override is applied only when the config sets it; otherwise
        // the layout's own resources stay.
        val icons = uiConfig.icons
        icons.iconBackToHome?.let { binding.backButton.setImageResource(it) }
        icons.iconLottieLoading?.let { binding.ltvLoading.setAnimation(it) }
        val strings = uiConfig.strings
        strings.titleNone?.let { binding.txtTitleNone.setText(it) }
        strings.titleLoading?.let { binding.txtTitleLoading.setText(it) }
        strings.titleGenError?.let { binding.txtTitleFailed.setText(it) }
        val fonts = uiConfig.fonts
        fonts.fontSemiBold?.let {
            binding.txtTitleLoading.setFont(it)
            binding.txtTitleNone.setFont(it)
        }
        fonts.fontMedium?.let { binding.txtTitleFailed.setFont(it) }
        binding.txtTitleNone.setTextColor(
            ContextCompat.getColor(
                this@VslEditClothesActivity,
                R.color.text_unselected
            )
        )
    }

    private fun setUpShowUiGenerating(isGenerating: Boolean) {
        binding.vLoading.isVisible = isGenerating
        binding.ltvLoading.isVisible = isGenerating
        binding.txtTitleLoading.isVisible = isGenerating
    }

    /**
     * With "Hair", only tools whose category is "Hair" are listed; otherwise every non-Hair
     * category is. The initial style list is the category named exactly like title ("Hair" or
     * "Top"). If none matches, the style list is left unchanged.
     */
    private fun setupOptionTypeTool() {
        val bundle = intent.extras
        val optionSelected = bundle?.getString("type_option")
        viewModel.updateTypeScreenCurrent(optionSelected)
        val isHair = optionSelected == "Hair"
        val tag = if (isHair) "hair" else "top"
        val title = if (isHair) "Hair" else "Top"
        val filterCategory: (ToolsClothesModel) -> Boolean = { styleCategory ->
            if (isHair) styleCategory.category == "Hair" else styleCategory.category != "Hair"
        }
        viewModel.onStyleSelectedChanged(tag)
        // Each emission replaces both adapters' data, so a new emission resets the styles to the
        // title category even after the user picked another tool.
        viewModel.optionUiState
            .onEach {
                val listTools = it.beautyFormatToAdapterState.filter {
                    filterCategory(it)
                }
                toolsClothesAdapter.setDataAdapter(listTools)
                val styles = it.beautyFormatToAdapterState.firstOrNull { it.category == title }
                styles?.items?.let { stylesClothesAdapter.setDataList(it) }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Not cancelable, so the user must choose. Positive opens explore-more with the origin path
     * (empty when null), the result path and the feature name. Negative re-selects the same style
     * and generates again.
     */
    private fun showDialogServiceFailure(data: StylesClothesModel, position: Int) {
        actionDialogResult(
            result = ActionResult.SERVICE_ERROR,
            onPositive = {
                uiConfig.actionConfig.onExploreMore.invoke(
                    WeakReference(this),
                    viewModel.imagePathOriginStateFlow.value ?: "",
                    viewModel.beautyUiState.value.resultImagePath,
                    if (viewModel.isHairFeature) "hair" else "outfit"
                )
            },
            onNegative = {
                viewModel.setTypeToolsSelected(data, position)
                genAiBeautify(data, position)
            },
            isCancelable = false
        )
    }

    /**
     * Hair and outfit keep separate failure counts in pref. The dialog appears only once a count
     * reaches the configured threshold. With a threshold of 2 and a count starting at 0, the first
     * two failures raise the count to 1 and 2, and the third shows the dialog. From then on, every
     * failure shows it, because the count no longer grows.
     */
    private fun logicShowDialogServiceFailure(data: StylesClothesModel, position: Int) {
        if (viewModel.isHairFeature) {
            if (VslClothesManager.configClothes.adsConfig.getNumberGenFailureShowPopup.invoke() > pref.countNumberHairGenFailure) {
                pref.countNumberHairGenFailure = pref.countNumberHairGenFailure + 1
            } else {
                showDialogServiceFailure(data, position)
            }
        } else {
            if (VslClothesManager.configClothes.adsConfig.getNumberGenFailureShowPopup.invoke() > pref.countNumberOutfitGenFailure) {
                pref.countNumberOutfitGenFailure = pref.countNumberOutfitGenFailure + 1
            } else {
                showDialogServiceFailure(data, position)
            }
        }
    }

    /**
     * Cancelable, and the negative button keeps the default no-op, so dismissing never starts a
     * generation.
     */
    private fun showDialogReward(
        onUnlock: () -> Unit,
    ) {
        actionDialogResult(
            result = ActionResult.SHOW_REWARD,
            onPositive = onUnlock,
            isCancelable = true
        )
    }

    /**
     * time_to_action is now minus the stored "generate" timestamp. With none stored, the start is
     * taken as now, which gives about 0. The style is null when nothing is selected or the id
     * lookup fails.
     */
    private fun trackEventGenerate(typeAction: String) {
        val timeStamp = System.currentTimeMillis()
        val startTime = Tracker.getInstance().timestamps["generate"]
        val params = arrayOf<Pair<String, Any?>>(
            "feature_name" to typeAction,
            "sdk_version" to "1.0.0-alpha10",
            "time_to_action" to timeStamp - (startTime ?: System.currentTimeMillis()),
            "option" to "",
            "style" to viewModel.styleToolsModel?.let { viewModel.getDataById(it.id) }?.displayName
        )
        // Hand the event to every registered logger
        for (logger in Analytics.client.loggers) {
            // A separate event object is built for each logger.
            logger.log(Event.GenerateEvent(params.toMap()))
        }
    }

    /**
     * colorsRecycler holds the tool categories and toolsRecycler holds the styles. Removing the
     * item animators means that updatePosition and unselectedPosition redraw without the default
     * change animation.
     */
    private fun setAdapter() {
        binding.colorsRecycler.apply {
            itemAnimator = null
            adapter = toolsClothesAdapter
        }
        binding.toolsRecycler.apply {
            itemAnimator = null
            adapter = stylesClothesAdapter
        }
    }

    /**
     * The parameter means "busy": true turns off taps in both lists and the share button, and
     * false turns them back on.
     */
    private fun setEnabled(boolean: Boolean) {
        stylesClothesAdapter.enableItem = !boolean
        toolsClothesAdapter.enableItem = !boolean
        binding.shareButton.isEnabled = !boolean
    }

    override fun onClick(view: View?) {
        // A single 500 ms window shared by all three buttons drops rapid repeat taps on any of
        // them.
        if (System.currentTimeMillis() - lastClickTime < TIME_SINGLE_CLICK) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        when (view?.id) {
            // Runs the config's onBackClick and then the dispatcher, which reaches the registered
            // callback and backNavigation. So both config callbacks fire for this button.
            binding.backButton.id -> {
                VslClothesManager.configClothes.actionConfig.onBackClick()
                onBackPressedDispatcher.onBackPressed()
            }

            binding.shareButton.id -> {
                val nameClicked: String = if (typeOption == "Hair") "hair" else "outfit"
                // Does nothing until an origin path exists. The result path is sent when set, and
                // the origin path when the result is empty.
                viewModel.imagePathOriginStateFlow.value?.let {
                    VslClothesManager.configClothes.actionConfig.actionNextAfterGen(
                        WeakReference(this),
                        viewModel.beautyUiState.value.resultImagePath.ifEmpty { viewModel.imagePathOriginStateFlow.value ?: "" },
                        it,
                        nameClicked,
                        typeOption,
                        viewModel.dataSelectedUiState.value.tagStyleSelected
                    )
                }
            }

            binding.closeButton.id -> {
                if (binding.txtTitleFailed.visibility == View.VISIBLE) {
                    binding.txtTitleFailed.clearAnimation()
                    binding.txtTitleFailed.visibility = View.GONE
                }

                // The result is cleared even while generating. After that, the method returns
                // while the lists are disabled, so the highlight and the compare/report buttons
                // stay until the generation ends.
                viewModel.onResultFileChanged("")
                binding.txtTitleNone.setTextColor(
                    ContextCompat.getColor(
                        this@VslEditClothesActivity,
                        R.color.text_unselected
                    )
                )
                if (!toolsClothesAdapter.enableItem) {
                    return
                }
                stylesClothesAdapter.unselectedPosition()
                binding.imgCompare.visibility = View.GONE
                binding.imgReport.visibility = View.GONE
                loadOriginImage()
            }
        }
    }

    /**
     * Shows the "did not turn out" toast once after a report; isShowMessage keeps it from
     * repeating on later starts.
     */
    override fun onStart() {
        super.onStart()
        Tracker.getInstance().track("choose_style")
        if (viewModel.isReportedState && !viewModel.isShowMessage) {
            showToast(getString(R.string.vsl_result_did_not_turn_out_as_expected))
            viewModel.isShowMessage = true
        }
    }

    companion object {
        /** The service-error dialog's explore-more action (EditClothesShareSupplier kind 0). */
        @JvmStatic
        fun onExploreMoreClick(activity: VslEditClothesActivity): Any = with(activity) {
            // Performs the same explore-more call as the positive button in
            // showDialogServiceFailure, using the given activity's state.
            uiConfig.actionConfig.onExploreMore.invoke(
                java.lang.ref.WeakReference(this),
                viewModel.imagePathOriginStateFlow.value ?: "",
                viewModel.beautyUiState.value.resultImagePath,
                if (viewModel.isHairFeature) "hair" else "outfit"
            )
        }

        /** Default no-op callbacks and lazies of this screen, as the shared lambda classes (VslEditClothes*Supplier) reach them. */
        @JvmStatic
        fun emptyNegativeCallback(): Any = Unit

        @JvmStatic
        fun emptyPositiveCallback(): Any = Unit

        @JvmStatic
        fun emptyGenAiCallback(): Any = Unit

        /**
         * Returns the same config object the uiConfig lazy reads.
         */
        @JvmStatic
        fun fetchUiConfig(): Any = VslClothesManager.config

        /**
         * Each call makes a new adapter, separate from the instances this activity keeps in its
         * lazies.
         */
        @JvmStatic
        fun createToolsAdapter(): Any = ToolsClothesAdapter()

        @JvmStatic
        fun createStylesAdapter(): Any = StylesClothesAdapter()

        const val SHOW_TOAST_DURATION_3000: Long = 3000
        const val KEY_BUNDLE_PATH_IMAGE_ORIGIN = "path_image_origin"
        /**
         * In milliseconds, compared in onClick against the time since lastClickTime.
         */
        const val TIME_SINGLE_CLICK = 500

        /** A tool tab's click (the shared lambda EditClothesLambda kind 0): the adapter's own handler. */
        @JvmStatic
        fun onToolSelected(activity: VslEditClothesActivity, data: ToolsClothesModel): Any =
            activity.toolsClothesAdapter.onItemClicked?.invoke(data) ?: Unit
    }

    /** The preview's first-load callback (ClothesScreenFunction kind 0). */
    fun markFirstPreviewShown() {
        // Has the same effect as the callback passed to setupLoadingView in setupListener.
        isFirstShowPreview = false
    }

    /** The typeOption lazy's value (NetworkStateFunction kind 0). */
    fun getTypeOptionFromIntent(): String = typeOption

    /**
     * Starts at 0, so the first tap always passes the debounce check.
     */
    private var lastClickTime: Long = 0
}
