/*
 * An abstract activity hosts the photo picker: it starts with a folder-browsing fragment and swaps
 * in a capture fragment when the camera opens. It also answers the navigation, camera and
 * permission callbacks those screens call. Storage checks go through one lazily built checker,
 * whose shared preferences also hold a flag recording how the last camera denial went. A camera
 * tap either opens the camera, asks the system for permission or shows a dialog that leads to the
 * app's settings page.
 */
package app.action

import androidx.activity.enableEdgeToEdge
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.camera.CameraScreenCallbacks
import app.camera.PermissionHandler
import app.camera.ScreenNavigationCallbacks
import app.dialog2.InfoDialogFragment
import androidx.appcompat.app.AppCompatActivity
import app.photopicker.PhotoFolderFragment
import app.photopicker.loadFolder
import app.photopicker.ads.StoragePermissionChecker
import app.photopicker.camera.ImageCaptureFragment
import app.prefs.BooleanPrefsWriter
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import databinding.ActivityPickPhotoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import photopicker.config.PhotoPickerConfig

abstract class PickPhotoBaseActivity : AppCompatActivity(), ScreenNavigationCallbacks,
    CameraScreenCallbacks, PermissionHandler {

    private lateinit var binding: ActivityPickPhotoBinding

    override fun getEnableShowDialogGotoSettingPhoto(): Boolean
        = false

    override fun getEnableAutoRequestPhotoPermission(): Boolean
        = true

    /**
     * Built on first access and then reused, so setUpConfig runs at most once per activity
     * instance.
     */
    private val moduleConfigLazy: PhotoPickerConfig by lazy {
        setUpConfig()
    }

    override fun getModuleConfig(): PhotoPickerConfig = moduleConfigLazy

    private val permissionUtil by lazy {
        StoragePermissionChecker(this)
    }

    override fun requestImagePermission(launcher: ActivityResultLauncher<Array<String>>) {
        launcher.launch(permissionUtil.requiredPermissions)
    }

    /**
     * Registered at construction, as result launchers must be before the activity starts. A grant
     * stores true under the camera flag, and a denial while a rationale would still be shown
     * stores false. A denial without a rationale leaves the flag unchanged. Either way the camera
     * opens only if permission is now held.
     */
    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(RequestPermission()) { isGranted ->
            val prefs = permissionUtil.prefs
            if (isGranted) {
                BooleanPrefsWriter.putBoolean(
                    prefs.value.sharedPreferences, "preferencesManager", KEY_REQUEST_CAMERA, true
                )
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    permissionUtil.activity, Manifest.permission.CAMERA
                )
            ) {
                BooleanPrefsWriter.putBoolean(
                    prefs.value.sharedPreferences, "preferencesManager", KEY_REQUEST_CAMERA, false
                )
            }
            if (isCameraPermissionGranted()) onOpenCamera()
        }

    open fun requestCameraPermission(launcher: ActivityResultLauncher<String>) {
        launcher.launch(Manifest.permission.CAMERA)
    }

    /**
     * The result is ignored, so returning from settings triggers nothing here.
     */
    private val openSettingRequestCameraPermission: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()
    ) { }

    private fun openSettingLauncher() {
        openSettingDetail(openSettingRequestCameraPermission)
    }

    private fun showDialogSetting() {
        val title = getString(R.string.camera_access_required)
        val dialog = InfoDialogFragment()
        dialog.arguments = Bundle().apply {
            putString("title", title)
        }
        dialog.confirmAction = { openSettingLauncher() }
        dialog.show(supportFragmentManager, null)
    }

    override fun clickCamera() {
        if (isCameraPermissionGranted()) {
            onOpenCamera()
        } else {
            val isGranted = ContextCompat.checkSelfPermission(
                permissionUtil.activity, Manifest.permission.CAMERA,
            ) == PackageManager.PERMISSION_GRANTED
            // The check above already failed, so in effect the settings dialog is chosen only when
            // the system offers no rationale and the stored flag is false. On the first tap the
            // flag defaults to true, so the system prompt appears. After a denial with rationale
            // the flag turns false but the rationale still shows, so the prompt appears again.
            // Once no rationale is offered, both conditions hold and the user is sent to settings.
            if (
                isGranted ||
                !ActivityCompat.shouldShowRequestPermissionRationale(permissionUtil.activity, Manifest.permission.CAMERA) &&
                !permissionUtil.prefs.value.sharedPreferences.getBoolean(KEY_REQUEST_CAMERA, true)
            ) {
                showDialogSetting()
            } else {
                requestCameraPermission(requestCameraPermissionLauncher)
            }
        }
    }

    override fun isCameraPermissionGranted(): Boolean
        = ContextCompat.checkSelfPermission(
            permissionUtil.activity,
            Manifest.permission.CAMERA,
        ) == PackageManager.PERMISSION_GRANTED

    override fun isPhotoPermissionGranted(): Boolean
        = permissionUtil.hasStoragePermission()

    override fun onBack() {
        finish()
    }

    override fun onClickClose() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Initialize the binding and set the content view
        binding = ActivityPickPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()

        // Add the initial PickPhotoFragment only if there's no saved state
        if (savedInstanceState == null) {
            // Only a fresh start adds the folder fragment, because after recreation the fragment
            // manager restores it. It is tagged with the name that onOpenCamera looks up.
            supportFragmentManager.beginTransaction().addToBackStack("PickPhotoFragment")
                .setReorderingAllowed(true).add(
                    binding.fragmentContainer.id, PhotoFolderFragment(), "PickPhotoFragment"
                ).commit()
        }
    }

    open fun onOpenCamera() {
        supportFragmentManager.beginTransaction().apply {
            addToBackStack("ImageCaptureFragment")
            // Remove the "PickPhotoFragment" with the specific tag
            val pickPhotoFragment = supportFragmentManager.findFragmentByTag("PickPhotoFragment")
            // The folder fragment is removed in the same back-stack transaction that adds the
            // capture fragment, so popping that entry brings the folder screen back.
            if (pickPhotoFragment != null) {
                remove(pickPhotoFragment)
                setMaxLifecycle(pickPhotoFragment, Lifecycle.State.STARTED)
            }
            // Add the ImageCaptureFragment to the container
            add(
                binding.fragmentContainer.id, ImageCaptureFragment()
            )
        }.commit()
    }

    open fun onClose() {
        // Close the activity
        finish()
    }

    override fun openSettingDetail(
        launcher: ActivityResultLauncher<Intent>
    ) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The scheme-specific part is this app's package name, which the details-settings screen
        // uses to pick the app. The URI fragment is the first attached fragment's tag and may be
        // null.
        intent.data = Uri.fromParts(
            "package",
            packageName,
            supportFragmentManager.fragments.firstOrNull()?.tag
        )
        launcher.launch(intent)
    }

    /**
     * Acts only when the first fragment is an added folder fragment and storage permission is
     * held. Folder loading is launched on the IO dispatcher without waiting for it, so the photo
     * load below runs alongside it.
     */
    fun reFetchCurrentFolder() {
        val fragment = supportFragmentManager.fragments.firstOrNull()
        if (fragment is PhotoFolderFragment && fragment.isAdded) {
            if (fragment.permissionChecker.hasStoragePermission()) {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.loadFolder()
                }
                if (!fragment.permissionChecker.hasStoragePermission()) {
                    fragment.binding?.let {
                        if (it.emptyText.visibility != View.VISIBLE) {
                            it.emptyText.visibility = View.VISIBLE
                            it.emptyIcon.visibility = View.VISIBLE
                            it.emptyText.setText(R.string.grant_permission_to_access_photos_videos_and_listen_to_audio)
                        }
                    }
                }
                // The adapter's selected index is one ahead of the folder list. Index 3 reads
                // folders[2], while index 0 gives -1, which getOrNull turns into null and passes
                // to loadPhotos.
                val folderName =
                    fragment.thumbnailAdapter.folders.getOrNull(
                        fragment.thumbnailAdapter.selectedIndex - 1
                    )?.bucketId
                fragment.loadPhotos(folderName)
                fragment.binding?.rvPhotos?.scrollToPosition(0)
            }
        }
    }

    /**
     * Unlike reFetchCurrentFolder, this checks neither that the fragment is added nor storage
     * permission before reloading folders.
     */
    fun reFetchImage() {
        val fragment = supportFragmentManager.fragments.firstOrNull()
        if (fragment is PhotoFolderFragment) {
            // Reload folders data
            fragment.loadFolders()
        }
    }

    companion object {
        private const val KEY_REQUEST_CAMERA = "KEY_REQUEST_CAMERA"

        @JvmStatic
        fun createPermissionUtil(activity: PickPhotoBaseActivity) = StoragePermissionChecker(activity)
    }
}
