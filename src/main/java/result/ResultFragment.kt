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
import app.base2.BindingFragment
import app.billing.BillingManager
import app.ui.binding.FrameTwoSlotBinding
import app.enhance.viewmodel.EnhanceViewModel
import extensions.applyGrayFilter
import app.enhance2.EnhanceGeneratingFragment
import image.ImageProcessor
import image.ImageViewModel
import app.logging.Logger
import app.reward.RewardFlagStore

class ResultFragment : BindingFragment<FrameTwoSlotBinding>() {

    private val getAdManager: RewardAdHelper by inject()
    private val resultViewModel: ResultViewModel by viewModel()
    private val viewModel: EnhanceViewModel by activityViewModel()
    private val imageProcessor: ImageProcessor by inject()

    private val getPrefs: RewardFlagStore by lazy {
        RewardFlagStore(requireContext())
    }

    private val imageViewModel: ImageViewModel by lazy {
        ViewModelProvider(requireActivity())[ImageViewModel::class.java]
    }

    override fun getLayoutId(): Int = 2131558666

    private fun removeLogo() {
        binding.layoutResult.beforeAfterView.apply {
            showLogo = false
            invalidate()
        }
        resultViewModel.showLogo = false
        Toast.makeText(
            requireContext().applicationContext,
            getString(2131952413),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun setupListener() {
        binding.layoutResult.btnClose.setOnClickListener(this)
        binding.layoutResult.btnChangePhoto.setOnClickListener(this)
        binding.layoutResult.btnDownload.setOnClickListener(this)
        binding.layoutError.btnBack.setOnClickListener(this)
        binding.layoutError.btnTryAgain.setOnClickListener(this)
        binding.layoutResult.beforeAfterView.setOnCloseLogoListener {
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
                    // Nothing is drawn until both flows have emitted a non-null bitmap.
                    // requestLayout lets the view lay itself out again for the new bitmaps.
                    binding.layoutResult.beforeAfterView.apply {
                        beforeBitmap = before
                        afterBitmap = after
                        requestLayout()
                    }
                }
            }
        }
        val reportDownloadFlow = imageViewModel.uiState.map { it.isReportScreenOpened }
        // distinctUntilChanged reapplies the filter only when the flag flips. flowWithLifecycle
        // stops collecting below STARTED and restarts on return, so the current value is applied
        // again after restart.
        reportDownloadFlow.distinctUntilChanged()
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { shouldShow ->
                binding.layoutResult.imgReport.apply {
                    if (shouldShow)
                        applyGrayFilter()
                    else
                        colorFilter = null
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun setupUI() {
        if (resultViewModel.resultState.isSuccess.value) {
            binding.layoutResult.layoutResultContent.visibility = View.VISIBLE
            binding.layoutError.layoutErrorContent.visibility = View.GONE
            binding.layoutResult.imgReport.visibility = View.VISIBLE
            // Posted so the animation starts after the view has been laid out and has a size.
            binding.layoutResult.beforeAfterView.post {
                binding.layoutResult.beforeAfterView.startIntroAnimation()
            }
            binding.layoutResult.imgReport.setOnClickListener { imageViewModel.report() }
            // Once billing setup has finished, the logo is hidden without the user closing it.
            if (BillingManager.getInstance().setupFinished) {
                binding.layoutResult.beforeAfterView.apply {
                    showLogo = false
                    invalidate()
                }
            }

            // Counts one free generation per successful result shown. For example, a stored 2
            // becomes 3.
            if (getPrefs.shouldShow811ResoOReward() && getAdManager.isFreeGenAvailable()) {
                val prefs = getPrefs
                val count = prefs.sharePref.getInt("count_number_free_gen", 0) + 1
                // commit = true writes synchronously, so the new count is stored before this
                // method continues.
                prefs.sharePref.edit(commit = true) {
                    putInt("count_number_free_gen", count)
                }
            }
        } else {
            binding.layoutError.layoutErrorContent.visibility = View.VISIBLE
            binding.layoutResult.layoutResultContent.visibility = View.GONE
        }
        // Runs for both success and error, so the reward state is reset and an ad is loaded every
        // time the UI is set up.
        getAdManager.resetRewardState()
        val id1 = "ca-app-pub-0000000000000000/0000000000"
        val id2 = "ca-app-pub-0000000000000000/1111111111"
        val activity = requireActivity()
        Logger.log("Load reward download result")
        getAdManager.loadRewardAd(activity, Pair(id1, id2))
    }

    override fun canGoBack(): Boolean {
        if (resultViewModel.resultState.isSuccess.value) {
            // On success, back is consumed (false) and the exit dialog decides whether to leave.
            // On error, back proceeds normally.
            showContentDialog(
                !getPrefs.shouldShow421PreOReward() || getAdManager.isFreeDownAvailable(),
                ContentDialogType.Exit,
                ::checkShowAds,
                ::backToHomeNoDown
            )
            return false
        }
        return true
    }

    override fun singleClickListener(view: View?) {
        when (view?.id) {
            binding.layoutResult.btnDownload.id -> {
                // Downloads straight away when the reward flow is off or a free download remains.
                // In the else branch, the same expression passed to the dialog always evaluates to
                // false.
                if (!getPrefs.shouldShow421PreOReward() || getAdManager.isFreeDownAvailable()) {
                    downloadImage()
                } else {
                    showContentDialog(
                        !getPrefs.shouldShow421PreOReward() || getAdManager.isFreeDownAvailable(),
                        ContentDialogType.DownloadNow,
                        ::checkShowAds,
                        {})
                }
            }

            binding.layoutError.btnBack.id -> {
                requireActivity().finish()
            }

            binding.layoutError.btnBack.id -> {
                requireActivity().finish()
            }

            binding.layoutResult.btnClose.id -> {
                showContentDialog(
                    !getPrefs.shouldShow421PreOReward() || getAdManager.isFreeDownAvailable(),
                    ContentDialogType.Exit,
                    ::checkShowAds,
                    ::backToHomeNoDown)
            }

            binding.layoutResult.btnChangePhoto.id -> {
                val intent = Intent(requireActivity(), PickPhotoActivity::class.java)
                intent.putExtra("KEY_BUNDLE_IS_CHANGE_PHOTO", true)
                pickPhotoLauncher.launch(intent)
            }

            binding.layoutError.btnTryAgain.id -> {
                // The cast requires the host to be EnhanceActivity; any other host throws
                // ClassCastException.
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
     * Reads the flag from the helper's own store rather than getPrefs. When the reward flow is
     * off, downloadImage runs without an ad. Otherwise the ad is shown with downloadImage as its
     * callback. The third argument is true only when no free download remains.
     */
    private fun checkShowAds() {
        val adHelper = getAdManager
        val activity = requireActivity()
        val navigateToAdsScreen: () -> Unit = ::downloadImage
        val flagStore = adHelper.rewardFlagStore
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
     * before the fragment is started. The returned result is ignored.
     */
    private val pickPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private fun showContentDialog(
        isResoOGone: Boolean,
        contentDialogType: ContentDialogType,
        cfYes: () -> Unit,
        cfNo: () -> Unit
    ) {
        val listener = ConfirmListener(cfYes, cfNo)

        // The dialog reads its type and whether the reward option is hidden from these argument
        // keys.
        val bundle = Bundle().apply {
            putSerializable("KEY_CONTENT_DIALOG", contentDialogType)
            putBoolean("GONE_ADS_REWARD", isResoOGone)
        }

        val dialog = ConfirmDialogFragment().apply {
            this.listener = listener
            arguments = bundle
        }

        // Shown on the child manager, so it is tied to this fragment, with no tag.
        dialog.show(childFragmentManager, null)
    }

    private fun downloadImage() {
        // A free download is counted only while the reward flow is enabled
        if (getPrefs.shouldShow421PreOReward() && getAdManager.isFreeDownAvailable()) {
            val prefs = getPrefs
            // A missing key reads as 0, so the first free download stores 1.
            val count = prefs.sharePref.getInt("count_number_free_down", 0) + 1
            prefs.sharePref.edit(commit = true) {
                putInt("count_number_free_down", count)
            }
        }
        // Runs in lifecycleScope, so the download is cancelled if this fragment is destroyed.
        lifecycleScope.launch {
            resultViewModel.downloadImage()
        }
    }

}
