/*
 * Hosts the beauty editing screen: it binds the view model's image list to a tool adapter and its
 * original-image path to a preview, and hands clicks and back presses to separate handler classes
 * that receive this activity. Saving runs the view model's downloadImage in a coroutine, after a
 * permission check on older Android versions. Two activity-result launchers pass their results to
 * callback classes built around this activity. Callers use showContentDialog to ask for
 * confirmation, with a negative and a positive action.
 */
package com.elrino.facemagic.ui.beauty

import app.home.adapter.BannerOrChangePhotoClickListener
import app.home.adapter.BeautyToolsAdapter
import app.home.adapter.TouchAndBackActionHandler
import android.Manifest.permission
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base2.BindingActivity
import beauty.BeautyResultCallback
import app.beauty.ui.BeautyViewModel
import app.beauty.ui.ConfirmDialogListener
import app.beauty.ui.DownloadClickListener
import app.beauty.ui.downloadImage
import app.beauty.ui.ExitClickListener
import app.beauty.ui.ImagePathResultListener
import app.beauty.ui.ScanResultHandler
import app.beauty.ui.ToolClickHandler
import com.elrino.facemagic.databinding.ActivityBeautyBinding
import com.bumptech.glide.Glide
import result.ConfirmDialogFragment
import result.PhotoAction
import app.helper.PermissionManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class BeautyActivity : BindingActivity<ActivityBeautyBinding>(ActivityBeautyBinding::inflate) {
    val beautyViewModel by viewModel<BeautyViewModel>()
    private val storagePermission by lazy { get<PermissionManager>() }
    private val beautyAdapter by lazy { BeautyToolsAdapter() }
    /**
     * Both launchers are registered as property initializers, because androidx requires
     * registration before the activity reaches STARTED.
     */
    val launcherPermission = registerForActivityResult(
        StartActivityForResult(),
        BeautyResultCallback(this)
    )

    val launcher = registerForActivityResult(
        StartActivityForResult(),
        ImagePathResultListener(this)
    )

    // Before Android 10 saving needs the storage permission; without it the user is sent to the app settings.
    fun saveImage() {
        // Q is API 29, so on Android 10 and later the check is skipped and the download starts at
        // once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!storagePermission.hasPermission(
                    this,
                    permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The "package" scheme with this app's package name opens this app's own
                        // details page.
                        this.data = Uri.fromParts("package", packageName, null)
                    }
                )
                return
            }
        }
        // The coroutine runs in the view model's scope rather than the activity's, and the
        // ScanResultHandler it gets holds this activity.
        with(beautyViewModel) {
            viewModelScope.launch(
                block = { downloadImage(this@with, ScanResultHandler(this@BeautyActivity)) }
            )
        }
    }

    override fun setupData() {

    }

    override fun setupListener() {
        onBackPressedDispatcher.addCallback(onBackPressed = TouchAndBackActionHandler(this, 1))
        binding.titleView.setOnClickListener(DownloadClickListener(this))
        binding.subtitleView.setOnClickListener(BannerOrChangePhotoClickListener(this, 1))
        binding.iconView.setOnClickListener(ExitClickListener(this))
        // A new ToolClickHandler is built on every item click and is invoked with the clicked
        // item.
        beautyAdapter.onItemClickListener = { ToolClickHandler(this, 0)(it) }
    }

    override fun setupObserver() {
        beautyViewModel.imagesFlow
            .onEach {
                // The adapter's list is replaced in full, and every row is redrawn.
                beautyAdapter.items.clear()
                beautyAdapter.items.addAll(it)
                beautyAdapter.notifyDataSetChanged()
            }
            .flowWithLifecycle(lifecycle, minActiveState = Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)
        beautyViewModel.imageOriginPathFlow
            .onEach {
                Glide.with(binding.imgPreview)
                    .load(it)
                    .into(binding.imgPreview)
            }
            .flowWithLifecycle(lifecycle, minActiveState = Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)
    }

    override fun setupUI() {
        binding.listView.apply {
            // With the item animator removed, the full refresh in setupObserver redraws the rows
            // without change animations.
            itemAnimator = null
            adapter = beautyAdapter
        }
    }
    fun showContentDialog(contentDialog: PhotoAction, onNegative: () -> Unit, onPositive: () -> Unit) {
        val contentDialogListener = ConfirmDialogListener(onNegative, onPositive)
        val bundle = Bundle().apply {
            // putSerializable requires PhotoAction to be Serializable, and the dialog gets it
            // under this key.
            putSerializable("KEY_CONTENT_DIALOG", contentDialog)
            putBoolean("GONE_ADS_REWARD", true)
        }
        ConfirmDialogFragment().apply {
            listener = contentDialogListener
            arguments = bundle
            // The null tag means each call adds a new, untagged dialog fragment, even if one is
            // already showing.
            show(this@BeautyActivity.supportFragmentManager, null)

        }
    }

    /**
     * Leaves the editor for the home screen below it.
     */
    fun backToHome() {
        finish()
    }

    companion object {
        const val defaultPosition = 0
    }

}
