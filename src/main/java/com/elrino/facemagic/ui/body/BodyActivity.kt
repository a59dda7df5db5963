/*
 * Runs the body-variant screen: a preview of the picked photo above a list of generated bodies,
 * plus the save, close, change-photo, report and back controls. The setup overrides preload the
 * screen's reward ads, attach listener and action objects that each take this activity, and
 * collect the view model's flows tied to the lifecycle. Those helpers call back into the public
 * members here, so the activity's fields act as shared state. isLoading and isLocked block taps
 * during a generation, and rewardGranted tells a confirmed dialog from a cancelled one. Every
 * reward-ad path shows an ad for one placement and then runs a navigation action.
 */
package com.elrino.facemagic.ui.body

import app.home.adapter.BodyAdapter
import com.elrino.facemagic.model.body.BodyModel
import app.billing.BillingManager as AdLogger
import app.billing.BundleUtils.singleStringBundle as createEventBundle
import app.base2.BindingActivity
import base.OpenAdsScreenAction
import app.body.ActivityClickListener
import app.body.BodyResultNavigator as PhotoResultCallback
import body.AdsScreenLauncher
import body.AdsScreenNavigator
import app.body.BackPressCallback
import app.body.BackPressClickListener
import app.body.BodyDataResponseCollector
import app.body.BodyDownloadStateToaster
import body.BodySelectionCollector
import app.body.BodySelectionHandler
import app.body.BodyShareClickListener
import app.body.BodyTitleUpdater
import app.body.BodyViewModel
import app.base2.ChangePhotoLauncher
import app.body.ConditionalClickListener
import ads.RewardAdCallback
import com.elrino.facemagic.ui.home.HomeActivity
import app.helper.AnalyticsLogger
import app.helper.EmailReporter
import app.helper.applyGradient
import app.helper.ColorPalettes.gradientColors
import databinding.ActivityBodyBinding
import app.body.ClearLoadingFlagAction
import result.ConfirmDialogFragment
import result.PhotoAction as ContentDialog
import result.EditorStateCompositeAction
import result.HomeNavigationAction
import result.NavigateToAdsScreenAction
import ads.RewardAdCallback as EditorAdCallback
import ads.RewardAdCallback as LaunchAdCallback
import ads.RewardAdCallback as NavigateAdCallback
import app.view2.applyTint
import app.view2.fitImageToView
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class BodyActivity : BindingActivity<ActivityBodyBinding>(ActivityBodyBinding::inflate) {
    var imagePath: String? = null
    var reportShown = false
    /**
     * Cleared each time a confirm dialog opens and set only by its positive click, so onDismiss
     * can tell a confirmed dialog from a cancelled one.
     */
    var rewardGranted = false
    /**
     * Passed to fitImageToView in setupListener; the callback given there sets it to false.
     */
    var shouldFitImage = true
    /**
     * Always the inverse of the last value passed to setControlsEnabled.
     */
    var isLocked = false
    private val bodyViewModel: BodyViewModel by viewModel()
    val bodyAdapter: BodyAdapter by lazy { BodyAdapter() }
    @JvmField
    val emailReporter = lazy { EmailReporter(this, this) }
    /**
     * Registered as a field initializer, so registration happens during construction; AndroidX
     * requires this before the activity reaches STARTED.
     */
    val photoResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PhotoResultCallback(this))

    /**
     * Toggles only the close, save, change-photo and divider controls; the list and the report
     * icon stay enabled.
     */
    fun setControlsEnabled(enabled: Boolean) {
        binding.imvClose.isEnabled = enabled
        binding.btnSave.isEnabled = enabled
        binding.tvChangePhoto.isEnabled = enabled
        binding.topDivider.isEnabled = enabled
        isLocked = !enabled
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, a HomeActivity already in the task is reused and everything
     * above it, this screen included, is finished. The extra tells it the user came back from a
     * result.
     */
    fun openHome() {
        val it = Intent(this, HomeActivity::class.java)
        it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        it.putExtra("KEY_BUNDLE_IS_BACK_FROM_RESULT", true)
        startActivity(it)
    }

    /**
     * negative and dismiss default to no-ops. A positive click runs positive, and the dismiss that
     * follows it does not run dismiss.
     */
    fun showConfirmDialog(
        isRewardAd: Boolean,
        contentDialog: ContentDialog,
        positive: () -> Unit,
        negative: () -> Unit = {},
        dismiss: () -> Unit = {},
    ) {
        rewardGranted = false
        val callback = object : ConfirmDialogFragment.ConfirmListener {
            override fun onPositiveClick() {
                rewardGranted = true
                positive()
            }

            override fun onNegativeClick() {
                negative()
            }

            override fun onDismiss() {
                // Dismissing without the positive action counts as a cancel
                if (!rewardGranted) {
                    dismiss()
                }
            }

        }
        val bundle = Bundle()
        // The dialog reads its content and ads flag from these argument keys, so a rename must
        // match ConfirmDialogFragment.
        bundle.putSerializable("KEY_CONTENT_DIALOG", contentDialog)
        bundle.putBoolean("GONE_ADS_REWARD", isRewardAd)
        ConfirmDialogFragment().also {
            it.listener = callback
            it.arguments = bundle
            // Shown with a null tag, so repeated calls can stack more than one dialog.
            it.show(supportFragmentManager, null)
        }
    }

    /** The same view model, for the Kotlin helpers of this screen (Java callers use getViewModel()). */
    val viewModel: BodyViewModel
        /**
         * The JvmName keeps this getter from clashing on the JVM with the getViewModel() function
         * below, which has the same signature.
         */
        @JvmName("requireViewModel") get() = bodyViewModel

    /** The body the view model has selected; the "none" button clears it. */
    @JvmField
    var currentSelection: BodyModel? = null

    /** The path of the image the preview shows (the photo, or a body's result). */
    var currentImagePath: String? = null

    /** Set after the first success: from then on a body without a result goes through the free-count and reward checks. */
    var shouldShowRewardAd = false

    /** Set while a generation runs; taps on the list are ignored then. */
    @JvmField
    var isLoading = false

    /**
     * A read-only alias of isLoading for callers that only check state.
     */
    val isGenerating: Boolean get() = isLoading

    /** enabled is false only while a generation loads: the controls are locked until it ends. */
    fun setLoading(enabled: Boolean) {
        // For example, setLoading(false) leaves isLocked and isLoading both true, and
        // setLoading(true) clears both.
        setControlsEnabled(enabled)
        isLoading = !enabled
    }

    /** After a save (or a failed one) the screen is done: back to the home screen. */
    fun resetGeneration() = openHome()

    /** The exit dialog's positive action: the exit reward ad, then the save. */
    fun showRewardExitPopup() = showRewardAdAndNavigate()

    /** The exit dialog's negative action: home without saving. */
    fun backToHomeNoSave() = exitToHome()

    /** The confirm dialog with the helpers' Java actions (their results are dropped). */
    fun showRewardDialog(
        isRewardAd: Boolean,
        contentDialog: ContentDialog,
        positive: () -> Any?,
        negative: () -> Any?,
        dismiss: () -> Any?,
    ) = showConfirmDialog(isRewardAd, contentDialog, { positive() }, { negative() }, { dismiss() })

    /**
     * Listeners and collectors reach the adapter and view model through these accessors rather
     * than the fields.
     */
    fun getAdapter(): BodyAdapter {
        return bodyAdapter
    }

    fun getViewModel(): BodyViewModel {
        return bodyViewModel
    }

    /**
     * Shows the reward ad for the editor placement; the callback then runs
     * NavigateToAdsScreenAction with 1.
     */
    fun openEditorWithAd() {
        val navigateToAdsScreen = NavigateToAdsScreenAction(this, 1)
        val adManager = getViewModel().rewardAdManager
        adManager.show(
            this,
            "ca-app-pub-0000000000000000/1111111111" to "ca-app-pub-0000000000000000/2222222222",
            adManager.config.editorPlacement(),
            EditorAdCallback { navigateToAdsScreen() },
        )
    }

    fun exitToHome() {
        // The event is logged only when the analytics instance is set, but the home navigation
        // below runs either way.
        if (AnalyticsLogger.firebaseAnalytics != null) {
            val bundle = createEventBundle("download_exit", "")
            AnalyticsLogger.firebaseAnalytics?.logEvent("existed", bundle)
        }
        openHome()
    }

    /**
     * Same pattern as openEditorWithAd, but with the reward placement. The callback wraps
     * OpenAdsScreenAction and also takes 1.
     */
    fun showRewardAd() {
        val navigateToAdsScreen = OpenAdsScreenAction(this, 1)
        val adManager = getViewModel().rewardAdManager
        adManager.show(
            this,
            "ca-app-pub-0000000000000000/1111111111" to "ca-app-pub-0000000000000000/2222222222",
            adManager.config.rewardPlacement(),
            RewardAdCallback({ navigateToAdsScreen() }, 1),
        )
    }

    /**
     * Reached from showRewardExitPopup; uses the navigate placement and then AdsScreenNavigator
     * with 0.
     */
    fun showRewardAdAndNavigate() {
        val navigateToAdsScreen = AdsScreenNavigator(this, 0)
        val adManager = getViewModel().rewardAdManager
        adManager.show(
            this,
            "ca-app-pub-0000000000000000/1111111111" to "ca-app-pub-0000000000000000/2222222222",
            adManager.config.navigatePlacement(),
            NavigateAdCallback { navigateToAdsScreen() },
        )
    }

    /**
     * Uses the launch placement, then runs AdsScreenLauncher.
     */
    fun showRewardAdThenLaunch() {
        val navigateToAdsScreen = AdsScreenLauncher(this)
        val adManager = getViewModel().rewardAdManager
        adManager.show(
            this,
            "ca-app-pub-0000000000000000/1111111111" to "ca-app-pub-0000000000000000/2222222222",
            adManager.config.launchPlacement(),
            LaunchAdCallback { navigateToAdsScreen() },
        )
    }

    override fun setupData() {
        val adManager = getViewModel().rewardAdManager
        // prepare() is called before any load on the same manager.
        adManager.prepare()
        // Preload the reward ads used on this screen
        adManager.load(this, "ca-app-pub-0000000000000000/1111111111" to "ca-app-pub-0000000000000000/2222222222")
        adManager.load(this, "ca-app-pub-0000000000000000/1111111111" to "ca-app-pub-0000000000000000/2222222222")
        adManager.load(this, "ca-app-pub-0000000000000000/1111111111" to "ca-app-pub-0000000000000000/2222222222")
        adManager.load(this, "ca-app-pub-0000000000000000/1111111111" to "ca-app-pub-0000000000000000/2222222222")
        adManager.load(this, "ca-app-pub-0000000000000000/1111111111" to "ca-app-pub-0000000000000000/2222222222")
    }

    override fun setupListener() {
        // The view, the loading overlay and the preview's id go to fitImageToView; how they are
        // used lives in that helper.
        binding.imvPreview.fitImageToView(
            shouldFitImage,
            binding.vLoading,
            binding.imvPreview.id,
            { shouldFitImage = false },
        )

        // Back presses go through BackPressCallback, the same target the top icon reaches through
        // BackPressClickListener.
        onBackPressedDispatcher.addCallback(onBackPressed = BackPressCallback(this))
        binding.primaryIcon.setOnClickListener(BackPressClickListener(this))
        binding.imgReport.setOnClickListener(BodyShareClickListener(this))
        // The watermark, close, change-photo and save clicks each pass through
        // ConditionalClickListener with their own action. Watermark and close share
        // HomeNavigationAction with 1, and change-photo uses 2.
        binding.tvWatermark.setOnClickListener(ConditionalClickListener(this, HomeNavigationAction(this, 1)))
        binding.imvClose.setOnClickListener(ConditionalClickListener(this, HomeNavigationAction(this, 1)))
        binding.tvChangePhoto.setOnClickListener(ConditionalClickListener(this, HomeNavigationAction(this, 2)))
        binding.btnSave.setOnClickListener(ConditionalClickListener(this, EditorStateCompositeAction(this, 1)))
        // List taps go to BodySelectionHandler, and selection changes update the title through
        // BodyTitleUpdater.
        getAdapter().clickListener = BodySelectionHandler(this)
        binding.topDivider.setOnClickListener(ActivityClickListener(this, 0))
        getAdapter().onSelectionChanged = BodyTitleUpdater(this)
    }

    override fun setupObserver() {
        // Each step runs only when the value is non-null, so a missing photo path or repository
        // leaves the preview empty or skips genBody.
        getViewModel().originImagePath.value?.let {
            binding.imvPreview.setImageFromPath(it)
        }

        getViewModel().repository.value?.let {
            getViewModel().genBody(it)
        }

        // The list and download flows are handled while the screen is at least CREATED, even in
        // the background. The selection and report flows below pause below STARTED.
        getViewModel().bodyListFlow
            .onEach(BodyDataResponseCollector(this)::collect)
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)

        getViewModel().selectedBodyFlow
            .onEach(BodySelectionCollector(this)::collect)
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        getViewModel().downloadStatusFlow
            .onEach(BodyDownloadStateToaster(this)::invoke)
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)

        emailReporter.value.scope
            .map { it.isReported }
            .distinctUntilChanged()
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { reported ->
                if (reported) {
                    binding.imgReport.applyTint()
                } else {
                    binding.imgReport.setColorFilter(null)
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun setupUI() {
        binding.itemList.also {
            // Null animator, so item changes are not animated.
            it.itemAnimator = null
            it.adapter = getAdapter()
        }
        // The four bodies the screen offers (V1..V4), all on the picked photo.
        getAdapter().items.addAll(getViewModel().regeneratedBodyListFlow.value)

        // When ads are hidden, the watermark and close buttons are removed from the layout.
        if (AdLogger.getInstance().isAdsHidden) {
            binding.tvWatermark.visibility = View.GONE
            binding.imvClose.visibility = View.GONE
        }

        binding.tvWatermark.applyGradient(gradientColors)
    }

    companion object {
        /**
         * All three constants equal INITIAL_VALUE, which is 0.
         */
        const val INITIAL_VALUE = 0
        const val stable = INITIAL_VALUE
        const val DEFAULT_INDEX = INITIAL_VALUE

        /** Back press: the exit dialog (the ads note gone when isPremium), reward-and-save or home. */
        fun handleBackPress(
            context: BodyActivity,
            isPremium: Boolean,
            currentPhotoTaskId: ContentDialog,
            showRewardAdPopup: () -> Unit,
            backToHomeNoSave: () -> Unit,
        ) = context.showConfirmDialog(isPremium, currentPhotoTaskId, showRewardAdPopup, backToHomeNoSave)
    }
}
