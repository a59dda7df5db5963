/*
 * Shows the outcome of an enhancement: when ResultViewModel reports success, a before/after
 * compare view with download, exit, change-photo and report controls, and otherwise a fallback
 * panel whose buttons close the activity or open EnhanceGeneratingFragment. Bitmaps come from the
 * activity-scoped EnhanceViewModel, report state from the activity-scoped ImageViewModel, and the
 * success flag from the fragment's own ResultViewModel. Saving and exiting are gated by
 * RewardFlagStore and RewardAdHelper: when the reward flow is off or a free download remains,
 * downloadImage runs directly, and otherwise a ConfirmDialogFragment leads to checkShowAds, which
 * hands downloadImage to the rewarded ad. Every run of setupUI also resets daily counters and
 * preloads a rewarded ad.
 */
package result

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.elrino.facemagic.ui.enhance.EnhanceActivity
import com.elrino.facemagic.ui.pick_photo.PickPhotoActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ads.RewardAdHelper
import app.base2.NonDialogBindingFragment
import app.billing.BillingManager
import app.ui.binding.FrameTwoSlotBinding
import app.enhance.viewmodel.EnhanceViewModel
import app.view2.applyTint as applyGrayFilter
import app.enhance2.EnhanceGeneratingFragment
import image.ImageProcessor
import image.ImageViewModel
import app.logging.Logger
import app.reward.RewardFlagStore
import app.ui.action.DialogClickListener

class ResultFragment : NonDialogBindingFragment<FrameTwoSlotBinding>() {

    private val getAdManager: RewardAdHelper by inject()
    private val resultViewModel: ResultViewModel by viewModel()
    /**
     * Scoped to the host activity, so its bitmap flows are shared with that activity's other
     * fragments rather than recreated with this one.
     */
    private val viewModel: EnhanceViewModel by activityViewModel()
    private val imageProcessor: ImageProcessor by inject()

    /**
     * Lazy because requireContext() throws until the fragment is attached; the store is built on
     * first access.
     */
    private val getPrefs: RewardFlagStore by lazy {
        RewardFlagStore(requireContext())
    }

    /**
     * Taken from the activity's ViewModelProvider, so report state outlives this fragment and is
     * shared with the activity.
     */
    private val imageViewModel: ImageViewModel by lazy {
        ViewModelProvider(requireActivity())[ImageViewModel::class.java]
    }

    override val layoutId: Int = R.layout.fragment_enhance_result

    /**
     * Invoked from the compare view's close-logo callback; invalidating after clearing
     * closeEnabled forces a redraw in the new state, and shouldPersist is cleared before the
     * toast.
     */
    private fun removeLogo() {
        binding.footerSlot.compareView.apply {
            closeEnabled = false
            invalidate()
        }
        resultViewModel.shouldPersist = false
        Toast.makeText(
            requireContext().applicationContext,
            getString(R.string.watermark_removed),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The fragment itself handles these five views, and singleClickListener routes each tap by
     * view id.
     */
    override fun setupListener() {
        binding.footerSlot.iconView.setOnClickListener(this)
        binding.footerSlot.titleView.setOnClickListener(this)
        binding.footerSlot.captionView.setOnClickListener(this)
        binding.contentSlot.imageView.setOnClickListener(this)
        binding.contentSlot.textView.setOnClickListener(this)
        binding.footerSlot.compareView.setOnCloseLogoListener {
            removeLogo()
        }
    }

    override fun setupObserver() {
        lifecycleScope.launch {
            val originFlow = viewModel.originBitmapFlow
            val enhancedFlow = viewModel.enhancedBitmapFlow

            // The second flow is shown as "before", the first as "after"
            combine(originFlow, enhancedFlow) { first, second ->
                second to first
            }.collectLatest { (before, after) ->
                if (before != null && after != null) {
                    // Applied only once both flows hold a bitmap; requestLayout lets the view
                    // measure again for the new bitmaps.
                    binding.footerSlot.compareView.apply {
                        beforeBitmap = before
                        afterBitmap = after
                        requestLayout()
                    }
                }
            }
        }
        // distinctUntilChanged skips repeated values and flowWithLifecycle pauses collection below
        // STARTED, so the badge is retinted only on real changes while visible.
        val reportDownloadFlow = imageViewModel.uiState.map { it.isReportScreenOpened }
        reportDownloadFlow.distinctUntilChanged()
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { shouldShow ->
                binding.footerSlot.badgeView.apply {
                    // True grays out the badge; false clears the filter to restore its normal
                    // colours.
                    if (shouldShow)
                        applyGrayFilter()
                    else
                        colorFilter = null
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun setupUI() {
        // The == true check treats an unset (null) success value like false, so the fallback panel
        // is shown.
        if ((resultViewModel.successLiveData.value == true)) {
            binding.footerSlot.root.visibility = View.VISIBLE
            binding.contentSlot.root.visibility = View.GONE
            binding.footerSlot.badgeView.visibility = View.VISIBLE
            // Posted to the view's queue so the animation starts after the current layout pass
            // instead of during setup.
            binding.footerSlot.compareView.post {
                binding.footerSlot.compareView.startIntroAnimation()
            }
            binding.footerSlot.badgeView.setOnClickListener { imageViewModel.report() }
            // When billing setup has finished, the close control is disabled up front, the same
            // state removeLogo sets.
            if (BillingManager.getInstance().setupFinished) {
                binding.footerSlot.compareView.apply {
                    closeEnabled = false
                    invalidate()
                }
            }

            // Counts a used free generation only when both checks pass; with no stored value the
            // count starts at 0, so the first use writes 1, and commit = true writes
            // synchronously.
            if (getPrefs.shouldShow811ResoOReward() && getAdManager.isFreeGenAvailable()) {
                val prefs = getPrefs
                val count = prefs.prefs.getInt("count_number_free_gen", 0) + 1
                prefs.prefs.edit(commit = true) {
                    putInt("count_number_free_gen", count)
                }
            }
        } else {
            binding.contentSlot.root.visibility = View.VISIBLE
            binding.footerSlot.root.visibility = View.GONE
        }
        // Runs on both branches, so counters are reset and an ad is preloaded whether or not the
        // enhancement succeeded.
        getAdManager.resetDailyCounters()
        val id1 = "ca-app-pub-0000000000000000/0000000000"
        val id2 = "ca-app-pub-0000000000000000/1111111111"
        val activity = requireActivity()
        Logger.logDebug("Load reward download result")
        getAdManager.loadRewardAd(activity, Pair(id1, id2))
    }

    /**
     * While a result is on screen, returning false consumes the back press and opens the exit
     * dialog, where accepting goes through checkShowAds and declining finishes the activity;
     * without success the back press proceeds.
     */
    override fun canGoBack(): Boolean {
        if ((resultViewModel.successLiveData.value == true)) {
            showContentDialog(
                !getPrefs.shouldShow421PreOReward() || getAdManager.isFreeDownAvailable(),
                PhotoAction.Exit,
                ::checkShowAds,
                ::backToHomeNoDown
            )
            return false
        }
        return true
    }

    override fun singleClickListener(view: View?) {
        when (view?.id) {
            binding.footerSlot.captionView.id -> {
                // Saves at once when the reward flow is off or a free download is left. Otherwise
                // the dialog's flag argument repeats the negated condition, so it is always false
                // there, and declining does nothing. Example: flow on, no free download, dialog
                // opens with GONE_ADS_REWARD false.
                if (!getPrefs.shouldShow421PreOReward() || getAdManager.isFreeDownAvailable()) {
                    downloadImage()
                } else {
                    showContentDialog(
                        !getPrefs.shouldShow421PreOReward() || getAdManager.isFreeDownAvailable(),
                        PhotoAction.DownloadNow,
                        ::checkShowAds,
                        {})
                }
            }

            binding.contentSlot.imageView.id -> {
                requireActivity().finish()
            }

            binding.contentSlot.imageView.id -> {
                requireActivity().finish()
            }

            binding.footerSlot.iconView.id -> {
                showContentDialog(
                    !getPrefs.shouldShow421PreOReward() || getAdManager.isFreeDownAvailable(),
                    PhotoAction.Exit,
                    ::checkShowAds,
                    ::backToHomeNoDown)
            }

            // Flags the launch as a photo change; the picked result returns through
            // pickPhotoLauncher.
            binding.footerSlot.titleView.id -> {
                val intent = Intent(requireActivity(), PickPhotoActivity::class.java)
                intent.putExtra("KEY_BUNDLE_IS_CHANGE_PHOTO", true)
                pickPhotoLauncher.launch(intent)
            }

            // The cast requires the host to be EnhanceActivity and throws ClassCastException
            // otherwise; the generating fragment gets an empty bundle.
            binding.contentSlot.textView.id -> {
                val bundle = Bundle()
                (requireActivity() as EnhanceActivity).showFragment(
                    bundle,
                    EnhanceGeneratingFragment::class.java
                )
            }

        }
    }

    private fun backToHomeNoDown() {
        requireActivity().finish()
    }

    /**
     * With the reward flow off the image is saved immediately. Otherwise showRewardAd receives the
     * same ad unit ids as the preload, a flag that is true only when no free download remains, and
     * downloadImage as its callback. The flags are read from adHelper.pref, not from getPrefs.
     */
    private fun checkShowAds() {
        val adHelper = getAdManager
        val activity = requireActivity()
        val navigateToAdsScreen: () -> Unit = ::downloadImage
        val flagStore = adHelper.pref
        if (!flagStore.shouldShow421PreOReward()) {
            navigateToAdsScreen()
        } else {
            adHelper.showRewardAd(
                activity,
                Pair(
                    "ca-app-pub-0000000000000000/0000000000",
                    "ca-app-pub-0000000000000000/1111111111"
                ),
                flagStore.shouldShow421PreOReward() && !adHelper.isFreeDownAvailable(),
                navigateToAdsScreen
            )
        }

    }


    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. A picked photo opens PreviewActivity (ResultCallback).
     */
    private val pickPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this))

    /**
     * Wires cfYes and cfNo into the dialog through DialogClickListener, passes the action type and
     * isResoOGone in its arguments, and shows it on childFragmentManager with no tag.
     */
    private fun showContentDialog(
        isResoOGone: Boolean,
        contentDialogType: PhotoAction,
        cfYes: () -> Unit,
        cfNo: () -> Unit
    ) {
        val listener = DialogClickListener(cfYes, cfNo)

        val bundle = Bundle().apply {
            putSerializable("KEY_CONTENT_DIALOG", contentDialogType)
            putBoolean("GONE_ADS_REWARD", isResoOGone)
        }

        val dialog = ConfirmDialogFragment().apply {
            this.listener = listener
            arguments = bundle
        }

        dialog.show(childFragmentManager, null)
    }

    private fun downloadImage() {
        // A free download is counted only while the reward flow is enabled
        if (getPrefs.shouldShow421PreOReward() && getAdManager.isFreeDownAvailable()) {
            val prefs = getPrefs
            val count = prefs.prefs.getInt("count_number_free_down", 0) + 1
            prefs.prefs.edit(commit = true) {
                putInt("count_number_free_down", count)
            }
        }
        // The enhanced bitmap is read when the coroutine runs; if it is null the launch returns
        // early and DownloadImageAction is never invoked.
        lifecycleScope.launch {
            DownloadImageAction(resultViewModel, viewModel.enhancedBitmapFlow.value ?: return@launch)()
        }
    }

}
