/*
 * Screen that shows a photo preview with a tab list and a style list, and runs an image generation
 * for the chosen style through ClothesViewModel. The launch extra "type_option" picks the hair or
 * the outfit branch, which decides which styles are listed, which reward flags shape each dialog
 * and which free-generation counter is used. Taps go through onClick behind a 500 ms guard, and
 * most actions first open a ConfirmDialogFragment whose confirm and skip callbacks do the work.
 * Results arrive through uiStateFlow, collected while STARTED, which drives the loading overlay,
 * the control lock, the style highlight, the preview image and the free counter.
 */
package com.elrino.facemagic.ui.clothes

import app.home.adapter.ClothesStylesAdapter as StyleAdapter
import com.elrino.facemagic.model.styleTools.StylesClothesModel as StyleItem
import app.home.adapter.ClothesAdapter as TabAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.base2.BindingActivity
import app.ui.action.ResourceState as BeautyDataState
import app.ui.action.ClothesViewModel
import app.beauty.ui.ConfirmDialogListener as DialogActionListener
import com.elrino.facemagic.App
import com.elrino.facemagic.databinding.ActivityClothesBinding
import com.elrino.facemagic.ui.pick_photo.PickPhotoActivity
import com.bumptech.glide.Glide
import app.billing.BillingManager as AppConstants
import app.billing.BundleUtils as BundleHelper
import result.ConfirmDialogFragment
import result.PhotoAction as ContentDialog
import app.view2.applyTint as applyGrayFilter
import app.view2.fitImageToView as setupDragTouch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.helper.AnalyticsLogger
import app.helper.PermissionManager as AppConfig
import app.helper.EmailReporter as ReportManager
import app.helper.applyGradient as setLayoutGradienBackground
import app.helper.fadeIn as showPopup
import app.ui.action.StyleSelectedHandler
import app.ui.action.ToolsSelectedHandler
import app.ui.action.downloadImageContinuation2

class ClothesActivity :
    BindingActivity<ActivityClothesBinding>(ActivityClothesBinding::inflate), View.OnClickListener {

    /**
     * Holds the generation state and receives typeOption in setupObserver before the flows are
     * collected.
     */
    val viewModel: ClothesViewModel by viewModel()

    val appConfigLazy = inject<AppConfig>()

    /**
     * Its selectable flag also serves the next button as the "not generating" check.
     */
    private val tabAdapter by lazy { TabAdapter() }

    val styleAdapter by lazy { StyleAdapter() }

    /**
     * Compared against "Hair" throughout; any other value, null included, takes the outfit branch.
     */
    val typeOption: String? by lazy {
        intent.getStringExtra("type_option")
    }

    /**
     * Time of the last accepted tap, used by the 500 ms guard in onClick.
     */
    private var lastClickTime = 0L
    /**
     * Row moved into styleAdapter.selectedPosition on each Success; -1 means no row.
     */
    var selectedIndex = -1
    /**
     * Passed to setupDragTouch and cleared by its callback.
     */
    var isFirstRun = true

    /**
     * Its uiState.isReported drives the gray filter on the report icon, and its sendEmail backs
     * the report button.
     */
    private val generateState by lazy { ReportManager(this, this) }
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is STARTED; only RESULT_OK starts a new generation, so a cancelled pick changes
     * nothing.
     */
    private val pickPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                generate()
            }
        }

    /** The reward flags and free counters of this screen (the injected RewardFlagStore). */
    private val prefs get() = getSettings()

    /**
     * Public accessor for the same store that prefs reads.
     */
    fun rewardFlagStore() = getSettings()

    /**
     * Callers pass the negated reward flag as isHideAds, so an enabled reward gives false under
     * "GONE_ADS_REWARD". The listener is set on the fragment directly rather than through the
     * arguments bundle.
     */
    fun showContentDialog(
        isHideAds: Boolean,
        contentDialog: ContentDialog,
        onConfirm: () -> Unit,
        onSkip: () -> Unit,
    ) {
        val listener = DialogActionListener(onConfirm, onSkip)
        val bundle = Bundle()
        bundle.putSerializable("KEY_CONTENT_DIALOG", contentDialog)
        bundle.putBoolean("GONE_ADS_REWARD", isHideAds)
        val dialog = ConfirmDialogFragment()
        dialog.listener = listener
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, null)
    }

    fun setUpShowUiGenerating(isShow: Boolean) {
        binding.apply {
            vLoading.visibility = if (isShow) View.VISIBLE else View.GONE
            ltvLoading.visibility = if (isShow) View.VISIBLE else View.GONE
            txtLoading.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    // Locks the controls while a generation is running
    private fun setControlsEnabled(isGenerating: Boolean) {
        // A true argument disables every control; a false argument enables them again.
        val isEnabled = !isGenerating
        binding.imvClose.isEnabled = isEnabled
        styleAdapter.selectable = isEnabled
        tabAdapter.selectable = isEnabled
        binding.titleView.isEnabled = isEnabled
        binding.countView.isEnabled = isEnabled
    }

    /**
     * Reached from the back press and from iconView. Confirm downloads the image without
     * finishing, and skip leaves through backToHome.
     */
    fun confirmExit() {
        showContentDialog(
            !(if (typeOption == "Hair") prefs.isRewardExitHairEnabled else prefs.isRewardExitOutfitEnabled),
            ContentDialog.Exit,
            onConfirm = { downloadImage() },
            onSkip = ::backToHome
        )
    }

    private fun backToHome() {
        // The event is logged only when an analytics instance exists; finish runs either way.
        if (AnalyticsLogger.firebaseAnalytics != null) {
            val bundle = BundleHelper.singleStringBundle("download_exit", "")
            AnalyticsLogger.firebaseAnalytics?.logEvent("existed", bundle)
        }
        finish()
    }

    private fun downloadImage() {
        // Runs in lifecycleScope, so the download is cancelled if the activity is destroyed.
        lifecycleScope.launch { downloadImageContinuation2(this@ClothesActivity) }
    }

    fun changePhoto() {
        val intent = Intent(this, PickPhotoActivity::class.java)
        // Marks the pick as a photo change for PickPhotoActivity.
        intent.putExtra("KEY_BUNDLE_IS_CHANGE_PHOTO", true)
        pickPhotoLauncher.launch(intent)
    }

    private fun removeWatermark() {
        // Clears the view model flag and hides both the watermark and its close icon, so neither
        // can be tapped again.
        viewModel.isShowWatermark = false
        binding.imvClose.visibility = View.GONE
        binding.imvWatermark.visibility = View.GONE
        Toast.makeText(this, R.string.watermark_removed, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each call starts a new collector on selectedStyleFlow in lifecycleScope, and every style it
     * emits is passed to viewModel.generate.
     */
    private fun generate() {
        viewModel.selectedStyleFlow
            .onEach { style -> viewModel.generate(style) }
            .launchIn(lifecycleScope)
    }

    override fun onClick(view: View?) {
        // Example: an accepted tap at 1000 ms and another at 1300 ms gives 300 < 500, so the
        // second is dropped. Dropped taps don't update lastClickTime, so the window counts from
        // the last accepted tap.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return
        }
        lastClickTime = System.currentTimeMillis()

        when (view?.id) {
            binding.iconView.id -> confirmExit()

            binding.countView.id -> showContentDialog(
                isHideAds = !(if (typeOption == "Hair") prefs.isRewardChangePhotoHairEnabled
                else prefs.isRewardChangePhotoOutfitEnabled),
                contentDialog = ContentDialog.ChangePhoto,
                onConfirm = { changePhoto() },
                onSkip = {}
            )

            // The close icon and the watermark both open the same removal dialog.
            binding.imvClose.id -> showPopupWaterMark()

            binding.titleView.id -> showContentDialog(
                !(if (typeOption == "Hair") prefs.isRewardDownloadHairEnabled
                else prefs.isRewardDownloadOutfitEnabled),
                ContentDialog.DownloadNow,
                onConfirm = { downloadImage() },
                onSkip = {}
            )

            binding.imvWatermark.id -> showPopupWaterMark()

            binding.nextButton.id -> {
                // Hides any earlier error label before a new attempt.
                if (binding.txtBeautyGenFalse.isVisible) {
                    binding.txtBeautyGenFalse.clearAnimation()
                    binding.txtBeautyGenFalse.isVisible = false
                }
                // Controls are locked while Loading, so a tap during a generation does nothing.
                if (!tabAdapter.selectable) {
                    return
                }
                // Clears the style highlight before generating. The -1 check keeps
                // notifyItemChanged from getting an invalid position.
                val oldIndex = styleAdapter.selectedPosition
                if (oldIndex != -1) {
                    styleAdapter.selectedPosition = -1
                    styleAdapter.notifyItemChanged(oldIndex)
                }
                generate()
            }
        }
    }

    fun showPopupWaterMark() {
        showContentDialog(
            !(if (typeOption == "Hair") prefs.isRewardWatermarkHairEnabled else prefs.isRewardWatermarkOutfitEnabled),
            ContentDialog.RemoveWatermark,
            onConfirm = { removeWatermark() },
            onSkip = {})
    }

    override fun setupListener() {
        // Both handlers receive this activity to act on selections.
        styleAdapter.onItemClickListener = StyleSelectedHandler(this)

        tabAdapter.selectedClothes = ToolsSelectedHandler(this)

        binding.imvPreview.setupDragTouch(
            isFirstRun,
            binding.vLoading,
            binding.imvPreview.id
        ) { isFirstRun = false }

        binding.nextButton.setOnClickListener(this)
        binding.countView.setOnClickListener(this)
        binding.iconView.setOnClickListener(this)
        binding.titleView.setOnClickListener(this)
        binding.imvClose.setOnClickListener(this)
        binding.imvWatermark.setOnClickListener(this)
        // Replaces the default back action, so back always asks through confirmExit instead of
        // closing at once.
        onBackPressedDispatcher.addCallback { confirmExit() }
        // The subject is the app name, "-", and the selected style's displayName. With
        // selectedPosition at -1, getOrNull gives null, so the subject ends in "-" alone.
        binding.imgReport.setOnClickListener { generateState.sendEmail(this, viewModel.beautyStateFlow.value.resultImagePath, getString(R.string.app_name) + "-" + ((styleAdapter.items.getOrNull(styleAdapter.selectedPosition) as StyleItem?)?.displayName ?: "")) }
    }

    override fun setupObserver() {
        // Read straight from the extras and handed to the view model before any collection starts.
        val typeOptionExtra = intent.extras?.getString("type_option")
        viewModel.typeOption = typeOptionExtra
        val isHair = typeOptionExtra == "Hair"
        // Example: "Hair" gives "hair", "Hair" and styles with isHair true; any other value gives
        // "top", "Top" and styles with isHair false.
        val categoryType = if (isHair) "hair" else "top"
        val tabName = if (!isHair) "Top" else "Hair"
        val styleFilter: (StyleItem) -> Boolean = { it.isHair == isHair }
        viewModel.onStyleSelectedChanged(categoryType)
        // Not gated by lifecycle; each emission replaces the adapter data with the filtered list.
        viewModel.styleListFlow
            .onEach { styles ->
                styleAdapter.setData(styles.filter(styleFilter), tabName)
            }.launchIn(lifecycleScope)

        // Collected only while STARTED, and distinctUntilChanged skips a state equal to the
        // previous one.
        viewModel.uiStateFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .distinctUntilChanged()
            .onEach { uiState ->
                val state = uiState.result
                // The report icon shows only for a successful result.
                binding.imgReport.visibility =
                    if (state is BeautyDataState.Success) View.VISIBLE else View.GONE
                when (state) {
                    is BeautyDataState.Loading -> {
                        setUpShowUiGenerating(true)
                        // true here means generating, so the controls lock.
                        setControlsEnabled(true)
                    }

                    is BeautyDataState.Success -> {
                        setUpShowUiGenerating(false)
                        setControlsEnabled(false)
                        generateState.uiState.update {
                            it.copy(isReported = false, isReportScreenOpened = false)
                        }
                        // Both the new and the old row are notified, so the highlight moves from
                        // one to the other.
                        val oldIndex = styleAdapter.selectedPosition
                        styleAdapter.selectedPosition = selectedIndex
                        styleAdapter.notifyItemChanged(selectedIndex)
                        styleAdapter.notifyItemChanged(oldIndex)
                        // A null imageUrl leaves the preview as it was. Glide is given the
                        // application instance, not the activity.
                        uiState.imageUrl?.let {
                            Glide.with(App.instance).load(it).into(binding.imvPreview)
                        }
                        // Use up one free generation while free generations remain
                        if (typeOption == "Hair") {
                            // A missing count reads as 0 and a missing limit as 1. Example: count
                            // 0, limit 1, flag on, so the count becomes 1; on the next success 1 <
                            // 1 fails and the count stays at 1.
                            if (prefs.sharedPreferences.getInt("count_number_hair_free_down", 0)
                                < prefs.sharedPreferences.getInt("hair_gen_free_times", 1)
                                && prefs.isHairFreeGenEnabled
                            ) {
                                prefs.setHairFreeDownCount(
                                    prefs.sharedPreferences.getInt("count_number_hair_free_down", 0) + 1
                                )
                            }
                        } else if (prefs.sharedPreferences.getInt("count_number_outfit_free_down", 0)
                            < prefs.sharedPreferences.getInt("outfit_gen_free_times", 1)
                            && prefs.isOutfitFreeGenEnabled
                        ) {
                            prefs.setOutfitFreeDownCount(
                                prefs.sharedPreferences.getInt("count_number_outfit_free_down", 0) + 1
                            )
                        }
                    }

                    is BeautyDataState.Error -> {
                        setUpShowUiGenerating(false)
                        setControlsEnabled(false)
                        // Shows the error label, which the next button hides again.
                        binding.txtBeautyGenFalse.showPopup()
                    }

                    else -> {
                        // Any other state unlocks the controls and starts collecting the selected
                        // style.
                        setUpShowUiGenerating(false)
                        setControlsEnabled(false)
                        generate()
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Mapped to isReported and de-duplicated, so the filter changes only when the flag flips.
        generateState.uiState
            .map { it.isReported }
            .distinctUntilChanged()
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { isReported: Boolean ->
                if (isReported) {
                    binding.imgReport.applyGrayFilter()
                } else {
                    binding.imgReport.colorFilter = null
                }
            }
            .launchIn(lifecycleScope)
    }


    override fun setupData() {
        val configs = viewModel.configs
        val isHairOption = typeOption == "Hair"
        // reset is called before five load calls, each given this activity and a pair of unit ids.
        configs.reset()
        if (isHairOption) {
            repeat(5) {
                configs.load(
                    this,
                    "ca-app-pub-0000000000000000/1111111111" to "ca-app-pub-0000000000000000/2222222222"
                )
            }
        } else {
            repeat(5) {
                configs.load(
                    this,
                    "ca-app-pub-0000000000000000/1111111111" to "ca-app-pub-0000000000000000/2222222222"
                )
            }
        }
    }


    override fun setupUI() {
        binding.rvTab.adapter = tabAdapter
        binding.rvStyle.adapter = styleAdapter
        val app = App.instance
        val colors = intArrayOf(
            app.getColor(R.color.gradient_primary_1),
            app.getColor(R.color.gradient_primary_2),
            app.getColor(R.color.gradient_primary_3),
        )
        // Hides the watermark and its close icon from the start when ads are removed.
        if (AppConstants.getInstance().isRemoveAds) {
            binding.apply {
                imvWatermark.visibility = View.GONE
                imvClose.visibility = View.GONE
            }
        }
        // The gradient is applied whether or not the watermark is visible.
        binding.imvWatermark.setLayoutGradienBackground(colors)
    }

    companion object {
        const val REQUEST_NONE = 0
    }
}
