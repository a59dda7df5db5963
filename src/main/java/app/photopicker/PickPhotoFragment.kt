/*
 * Runs the photo picker screen, with a folder list, a photo grid, a Next button and an optional
 * native ad. On view creation it checks photo permission through the activity. When granted, it
 * loads folders through the view model and queries all photos with loadPhotos(null). Otherwise it
 * shows the view model's photoList and may ask for permission. Both launcher results return to
 * loadFolders. Results reach the UI through the view model's flows. onDestroyView sets binding to
 * null, and later callbacks use binding?. so they touch no views.
 */
package app.photopicker

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.gallery.folder.FolderAdapter
import app.gallery.folder.PhotoAdapter
import app.nativead.NativeAdConfig
import app.nativead.NativeAdHelper
import app.targeting.TargetingConfig as PriorityNativeAdConfig
import app.gallery.listener.FolderSelectListener
import app.photopicker.ads.AdsConfigHolder
import app.photopicker.ads.RequestNativeAdsJob
import app.photopicker.ads.StoragePermissionChecker
import app.photopicker.ads.setDebouncedClickListener as setOnSafeClickListener
import app.photopicker.databinding.PickPhotoBinding
import app.fonts.FontLoader
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.insets.WindowInsetsListener
import app.ui.window.applyLightStatusBars
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import photopicker.config.PhotoPickerConfig
import app.camera.PermissionHandler
import app.camera.CameraScreenCallbacks as PickPhotoModuleCallBack

class PickPhotoFragment : Fragment() {

    var binding: PickPhotoBinding? = null
    val viewModel by viewModels<PickPhotoViewModel> { ActivitySupplier(this, 0)() as ViewModelProvider.Factory }
    /**
     * Created lazily on first use in onCreateView and bound to the view lifecycle owner of that
     * moment, so it must not be touched before a view exists.
     */
    val folderAdapter by lazy { PhotoAdapter(requireContext(), viewLifecycleOwner, moduleConfig2) }
    val thumbnailAdapter by lazy { FolderAdapter(FolderSelectListener(this), moduleConfig2.uiConfig) }
    /**
     * This is null when the module config has no native ad settings, and then the whole ad block
     * in onViewCreated is skipped.
     */
    private val nativeAdHolder: AdsConfigHolder? by lazy { moduleConfig2.nativeAdsConfig?.let { AdsConfigHolder(it) } }
    /**
     * Holds the single running photo query, so that loadPhotos can cancel it before starting the
     * next one.
     */
    private var loadJob: Job? = null
    val dispatcher = Mutex()
    val permissionChecker by lazy { StoragePermissionChecker(requireActivity()) }


    /**
     * Calls loadFolders whatever the user answered, and loadFolders itself does not check the
     * grant.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        loadFolders()
    }
    /**
     * Coming back from the started activity, a granted storage permission loads folders. Without
     * it, the folder list is shown and the current photoList is submitted again.
     */
    val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (permissionChecker.hasStoragePermission()) {
            loadFolders()
        } else {
            setContentVisible(true)
            submitPhotos()
        }
    }
    /**
     * Guards the capture result listener so it is registered at most once per view. onDestroyView
     * resets the flag and clears the listener.
     */
    var listenerRegistered = false

    // Set while the picked photo is being handed on, so a second Next tap does nothing.
    var isOpeningNextScreen = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PickPhotoBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        folderAdapter.onCameraClick = {
            if (!listenerRegistered) {
                listenerRegistered = true
                // Each capture result for this key reloads folders and photos, so the new picture
                // shows up in the grid.
                parentFragmentManager.setFragmentResultListener("REQUEST_KEY_IMAGE_CAPTURE", viewLifecycleOwner) { _, _ ->
                    loadFolders()
                }
            }
            (activity as PickPhotoModuleCallBack).clickCamera()
        }
        folderAdapter.onItemClick = PermissionRequestCallback(this)
        // Each emitted photo toggles its selection in the view model, whose selectedPhotos flow
        // then enables or disables Next.
        folderAdapter.selection.observe(viewLifecycleOwner) { photo ->
            viewModel.toggleSelection(photo)
        }
        // Back closes the whole activity instead of popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().finish()
        }

        // isSelected gets the old visibility. Tapping while the list is shown hides it and marks
        // the header selected, and tapping while it is hidden shows it and clears the mark.
        binding.tvFolderName.setOnSafeClickListener(500L) {
            val isShowing = binding.rvFolders.isVisible
            binding.rvFolders.isVisible = !isShowing
            binding.tvFolderName.isSelected = isShowing

        }
        binding.txtNext.setOnSafeClickListener(1000L) {
            // Next hands the picked photo (or the sample) to the activity.
            viewLifecycleOwner.lifecycleScope.launch { openNextScreenContinuation(this@PickPhotoFragment) }
        }
        // Same toggle as the header, but through setContentVisible, which also scrolls the grid to
        // the top and leaves the header's selected state unchanged.
        binding.imgArrow.setOnSafeClickListener(500L) {
            val isShowing = binding.rvFolders.isVisible
            setContentVisible(!isShowing)
        }
        binding.imgClose.setOnSafeClickListener(1000L) {
            requireActivity().finish()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        listenerRegistered = false
        parentFragmentManager.clearFragmentResultListener("REQUEST_KEY_IMAGE_CAPTURE")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            ViewCompat.setOnApplyWindowInsetsListener(root, WindowInsetsListener())
        }
        applyLightStatusBars(true)
        nativeAdHolder?.let { holder ->
            val container = binding!!.flNativeAd
            val lifecycleOwner = viewLifecycleOwner
            val context = container.context
            val placement = holder.config
            val priorityAdUnit = placement.adState
            val adUnit = placement.adState2
            // The priority config is used only when the priority pair exists and its second value
            // is true. A pair with false falls back to the plain config built from adState2.
            val adConfig: NativeAdConfig = if (priorityAdUnit != null && priorityAdUnit.second) {
                PriorityNativeAdConfig(priorityAdUnit.first, adUnit.first, adUnit.second, placement.layoutResId, true)
            } else {
                NativeAdConfig(adUnitId = adUnit.first, canShowAds = adUnit.second, canReloadAds = true, layoutId = placement.layoutResId)
            }
            val nativeAdHelper = NativeAdHelper(context, lifecycleOwner, adConfig)
            // The loading layout is inflated into the container; its first child must be the shimmer placeholder.
            val adView = View.inflate(container.context, placement.layoutResId2, container) as FrameLayout
            val loadingView = adView.children.first()
            nativeAdHelper.bindContentView(container)
            // A non-shimmer child fails with IllegalArgumentException before any ad request is
            // started.
            require(loadingView is ShimmerFrameLayout) { "layoutLoadingId must be ShimmerFrameLayout" }
            nativeAdHelper.bindShimmerLayout(loadingView)
            lifecycleOwner.lifecycleScope.launch {
                RequestNativeAdsJob(holder, loadingView, nativeAdHelper, container).requestNativeAds()
            }
        }
        // Null values are dropped, so Next only changes once a real selection list exists. An
        // empty list disables it.
        viewModel.selectedPhotos.filterNotNull()
            .onEach { photos ->
                binding?.txtNext?.isEnabled = photos.isNotEmpty()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The loaded folders fill the folder list.
        viewModel.folders
            .onEach { folders -> PhotoListUpdater(this@PickPhotoFragment)(folders) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // The sample image is written once. If the file already exists only sampleSaved is set.
        // Otherwise an IO save runs in the view model scope, so it outlives this view, and its
        // Deferred is kept in imageSource.
        viewModel.run {
            val context = requireContext()
            val sampleFile = getSampleImageFile(context)
            if (sampleFile.exists()) {
                sampleSaved = true
            } else {
                imageSource = viewModelScope.async(Dispatchers.IO) {
                    SaveSampleImageCoroutine(this@run, context, sampleFile)()
                }
            }
        }
        // The activity must implement PermissionHandler, or this cast throws.
        val isGranted = (activity as PermissionHandler).isPhotoPermissionGranted()
        if (isGranted) {
            loadFolders()
        } else {
            // Without permission, the grid shows whatever photoList holds. A request is made only
            // when auto-request is enabled and the storage check also fails.
            submitPhotos()
            if ((activity as PermissionHandler).enableAutoRequestPhotoPermission) {
                if (!permissionChecker.hasStoragePermission()) {
                    (activity as PermissionHandler).requestImagePermission(permissionLauncher)
                }
            }
        }
        binding?.run {
            // Header text, arrow tint and Next text all take one text color from the module's UI
            // config.
            val textColorPrimary = moduleConfig2.uiConfig.colors.textColor
            tvFolderName.setTextColor(textColorPrimary)
            tvFolderName.typeface = FontLoader.load(
                moduleConfig2.uiConfig.font.medium, requireContext()
            )
            imgArrow.imageTintList = ColorStateList.valueOf(moduleConfig2.uiConfig.colors.textColor)
            txtNext.setTextColor(moduleConfig2.uiConfig.colors.textColor)
            txtNext.typeface = FontLoader.load(
                moduleConfig2.uiConfig.font.semiBold, requireContext()
            )
            imgClose.setImageResource(
                moduleConfig2.uiConfig.icons.close
            )
        }
        binding?.apply {
            rvFolders.adapter = thumbnailAdapter
            rvPhotos.adapter = folderAdapter
        }
        binding?.apply {
            val showInitialRationale = permissionChecker.shouldShowRationale()
            // Without a pending rationale, the folder header and arrow stay hidden until permission is granted.
            if (showInitialRationale) {
                tvFolderName.isVisible = true
                tvFolderName.setText(R.string.recently)
            } else if (!isGranted) {
                tvFolderName.isVisible = false
                imgArrow.isVisible = false
            }
        }
    }

    /**
     * Cancelling first means that when albums are switched quickly, only the latest query can
     * update the grid. A null albumId is what loadFolders passes.
     */
    fun loadPhotos(albumId: Int?) {
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            QueryPhotoByIdLambda(this@PickPhotoFragment, albumId)()
        }
    }

    fun loadFolders() {
        // Launcher and fragment-result callbacks may arrive after detach, and loadPhotos would
        // then fail on viewLifecycleOwner.
        if (!isAdded) return
        loadPhotos(null)
        // Folder loading runs on IO in the view model scope, and its result comes back through the
        // folders flow collected in onViewCreated.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadFolder()
        }
        binding?.tvFolderName?.isVisible = true
        binding?.imgArrow?.isVisible = true
        binding?.tvFolderName?.setText(R.string.recently)
    }

    /**
     * Shows or hides the folder list, always resetting the photo grid to its first item.
     */
    fun setContentVisible(isShowFolder: Boolean) {
        binding?.apply {
            rvPhotos.scrollToPosition(0)
            rvFolders.isVisible = isShowFolder
        }

    }

    fun submitPhotos() {
        val photos = viewModel.photoList
        // The last argument is true only when no permission rationale is pending.
        folderAdapter.submitPhotos(
            photos, true, !permissionChecker.shouldShowRationale()
        )
    }

    /**
     * Read from the activity on every access. It throws if the fragment is detached or the
     * activity does not implement PickPhotoModuleCallBack.
     */
    val moduleConfig2: PhotoPickerConfig
        get() = (activity as PickPhotoModuleCallBack).moduleConfig
}
