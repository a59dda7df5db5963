/*
 * Photo-selection screen that builds on a shared picker base activity and takes its theme and
 * language from the injected beauty module config. When a photo is chosen, the screen either
 * returns the path to its caller (when launched to change a photo) or opens the beauty editor and
 * reloads the current folder if the editor ends with OK. Closing sends back-navigation analytics,
 * invokes the module's onClose callback and finishes. Each resume marks the "choose_image" start
 * time, which the view model later reads to compute how long the choice took.
 */
package com.elrino.beauty_full.common.beautify.template1.ui.photo

import app.action.PickPhotoBaseActivity
import photopicker.config.PhotoPickerConfig
import gallery.model.ImageSource
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.content.Context
import android.content.Intent
import com.elrino.beauty_full.common.beautify.core.analytics.EventTimeTracker
import com.elrino.beauty_full.common.beautify.core.config.module.SystemConfig
import com.elrino.beauty_full.common.beautify.core.config.module.callback.BaseCallbacks
import com.elrino.beauty_full.common.beautify.core.utils.extensions.getContextWithResources
import com.elrino.beauty_full.common.beautify.core.utils.extensions.setStatusBarColor
import com.elrino.beauty_full.common.beautify.template1.config.module.BeautyModuleConfigV1
import com.elrino.beauty_full.common.beautify.template1.config.module.ui.BeautyUIConfigV1
import com.elrino.beauty_full.common.beautify.template1.ui.beauty.BeautyActivityV1
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeautifySelectPhotoActivity : PickPhotoBaseActivity() {

    private val moduleConfig: BeautyModuleConfigV1 by inject()
    /**
     * Resolved on first access; attachBaseContext reads it before onCreate, so the injected module
     * config must already be resolvable at that point.
     */
    private val systemConfig: SystemConfig by lazy { moduleConfig.getSystemConfig() }
    private val uiConfig: BeautyUIConfigV1 by lazy {
        moduleConfig.uiConfig
    }

    private val viewModel: BeautifySelectPhotoViewModel by viewModel()
    val beautifyCallback: BaseCallbacks by lazy {
        moduleConfig.callbacks
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is STARTED; only an OK result re-fetches the current folder, and other result codes
     * are ignored.
     */
    private val addPhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                reFetchCurrentFolder()
            }
        }

    override fun attachBaseContext(newBase: Context?) {
        // Hands the configured language to getContextWithResources and attaches the context it
        // returns in place of the plain base context.
        super.attachBaseContext(getContextWithResources(newBase, systemConfig.language))
    }

    override fun onClose() {
        // Order is tracking first, then the module callback with false, then finish.
        viewModel.trackSelectBack()
        beautifyCallback.onClose.invoke(false)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the timer on every resume, so a duration measured after returning from the
        // editor counts from that return, not from the first visit.
        EventTimeTracker.getInstance().markEventStartTime("choose_image")
    }

    override fun openNextScreen(uri: String?, from: String) {
        // A null uri is reported as a failed choice, but navigation below still proceeds with the
        // null path.
        viewModel.trackUploadImage(from, uri != null)
        // With KEY_BUNDLE_FROM_CHANGE_PHOTO true the chosen path goes back to the caller as an OK
        // result; otherwise the editor is started through addPhotoLauncher with
        // KEY_BUNDLE_FROM_PICK_PHOTO set.
        if (this.intent.getBooleanExtra("KEY_BUNDLE_FROM_CHANGE_PHOTO", false)) {
            val returnIntent = Intent()
            returnIntent.putExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN", uri)
            setResult(RESULT_OK, returnIntent)
            finish()
        } else {
            addPhotoLauncher.launch(
                Intent(this, BeautyActivityV1::class.java).apply {
                    putExtra("KEY_BUNDLE_FROM_PICK_PHOTO", true)
                    putExtra("KEY_BUNDLE_PATH_IMAGE_ORIGIN", uri)
                }
            )
        }
    }

    /**
     * Copies the module UI config's sample image, colors, icons and text styles onto the picker
     * builder.
     */
    override fun setUpConfig(): PhotoPickerConfig {
        return PhotoPickerConfig.Builder(this)
            .apply {
                uiBuilder.apply {
                    image = ImageSource.ResourceImageSource(uiConfig.icons.imageSample)
                    colors.apply {
                        startColor = uiConfig.colors.main
                        endColor = uiConfig.colors.textSecondary
                        textColor = uiConfig.colors.textPrimary
                    }
                    icons.apply {
                        checkIcon = uiConfig.icons.iconPhotoSelected
                        moreIcon = uiConfig.icons.iconPhotoUnSelected
                        doneIcon = uiConfig.icons.bgButtonOval
                    }
                    typography.apply {
                        labelStyle = uiConfig.typography.medium
                        bodyStyle = uiConfig.typography.semiBold
                        subtitleStyle = uiConfig.typography.bold
                        titleStyle = uiConfig.typography.regular
                    }
                }
            }
            .build()
    }

    override fun setupUI() {
        enableEdgeToEdge()
        setStatusBarColor(R.color.colorBase16)
        val rootView = window.decorView
        // Keep the root content below the status bar and paint the area behind it
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())

            // The listener runs on every insets dispatch, so the background and top padding follow
            // any change in status bar height.
            v.setBackgroundColor(getColor(R.color.colorBase16))
            v.setPadding(0, statusBars.top, 0, 0)

            // Returned unconsumed so child views still receive the insets.
            insets
        }
    }

    companion object {
        /** The systemConfig initializer of [activity]: its module's system config. */
        fun provideRemoteConfig(activity: BeautifySelectPhotoActivity): SystemConfig =
            activity.moduleConfig.getSystemConfig()
    }
}
