/*
 * Shows a photo picker built on PickPhotoBaseActivity, styles it from the fitting module's config,
 * and then either returns the picked photo to the caller or opens image generation with it.
 * onCreate starts a deferred job that reads the PickPhotoArg action from the intent extras. When
 * the base class calls openNextScreen with the picked path and its source, the code logs a
 * "choose_image" event timed from onStart, waits for that action, and branches on it. If no arg
 * was passed, the photo is handed back to the caller. attachBaseContext swaps in resources for the
 * stored language code before anything else runs.
 */
package com.elrino.beauty_full.common.fitting.ui.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.elrino.beauty_full.R
import com.elrino.beauty_full.common.fitting.VslFittingModule
import com.elrino.beauty_full.common.fitting.analytics.Analytics
import com.elrino.beauty_full.common.fitting.analytics.EventTimeTracker
import com.elrino.beauty_full.common.fitting.extension.getContextWithResources
import com.elrino.beauty_full.common.fitting.extension.hideSystemBar
import com.elrino.beauty_full.common.fitting.extension.setStatusBarColor
import com.elrino.beauty_full.common.fitting.ui.generation.GenerationArg
import com.elrino.beauty_full.common.fitting.ui.generation.VslGenerationActivity
import com.elrino.beauty_full.common.fitting.ui.model.ActionLauncher
import app.action.PickPhotoBaseActivity
import gallery.model.ImageSource
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import photopicker.config.PhotoPickerConfig

class VslPickPhotoActivity : PickPhotoBaseActivity() {

    /**
     * Wrapping the context here, before super, makes every resource lookup in this activity use
     * the stored language; a null newBase is passed through as null.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            newBase?.getContextWithResources(
                VslFittingModule.container.fittingPref.getLanguageCode()
            )
        )
    }

    override fun onClose() {
        finish()
    }

    // Resolves what to do after a photo is picked; falls back to returning the photo to the caller.
    private val getActionNextJob by lazy {
        lifecycleScope.async {
            intent.extras?.getParcelable<PickPhotoArg>(PICK_PHOTO_ARG)?.action
                ?: ActionLauncher.PickPhotoAction
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching the lazy property creates the async job now, so the extras are read early and
        // the result is usually ready when openNextScreen awaits it.
        getActionNextJob.start()

    }

    override fun onStart() {
        super.onStart()
        // The start time is reset on every onStart, so time_to_action counts from the most recent
        // time the screen became visible.
        EventTimeTracker.getInstance().markEventStartTime("choose_image")
    }

    override fun openNextScreen(path: String?, from: String) {
        // Any other from value is reported as "demo", for example a sample image the picker
        // offers.
        val source = when (from) {
            "IMAGE_FROM_GALLERY" -> "library"
            "IMAGE_FROM_CAMERA" -> "camera"
            else -> "demo"
        }

        // A null path is still logged and routed below; it only changes what each branch does.
        val status = if (path == null) "failed" else "success"

        Analytics.track(
            "choose_image",
            "feature_name" to "fitting",
            "source" to source,
            "sdk_version" to "1.0.0-alpha10",
            "screen" to "select_photo",
            "time_to_action" to EventTimeTracker.getInstance()
                .calculateEventDurationInMillis("choose_image"),
            "status" to status
        )
        lifecycleScope.launch {
            when (val actionNext = getActionNextJob.await()) {
                ActionLauncher.PickPhotoAction -> {
                    // With a null path no result is set, so finish() gives the caller Android's
                    // default RESULT_CANCELED.
                    if (path != null) {
                        val resultIntent = Intent()
                        // Callers launching this for a result must read the path under this exact
                        // key.
                        resultIntent.putExtra("path_image_origin", path)
                        setResult(Activity.RESULT_OK, resultIntent)
                    }
                    finish()
                }

                is ActionLauncher.GenerateImageAction -> {
                    if (path != null) {
                        // The style comes from the launch arg and the input is the picked file;
                        // the picker finishes in either case, so Back from generation does not
                        // return here.
                        VslGenerationActivity.start(
                            this@VslPickPhotoActivity, GenerationArg(
                                styleId = actionNext.styleId,
                                inputPath = path
                            )
                        )
                    }
                    finish()
                }
            }
        }
    }

    override fun setUpConfig(): PhotoPickerConfig {
        val builder = PhotoPickerConfig.Builder(this)
        builder.uiBuilder.apply {
            // Each picker setting falls back to a bundled resource when photoPickerUiConfig or
            // that one field is null.
            val imageRes = VslFittingModule.config.photoPickerUiConfig
                ?.imageSample ?: R.drawable.bg_sample_fitting
            image = ImageSource.ResourceImageSource(imageRes)
            colors.apply {
                // The config fields hold color resource ids, which getColor turns into color ints
                // in the language-wrapped context.
                startColor = this@VslPickPhotoActivity.getColor(
                    VslFittingModule.config.photoPickerUiConfig
                        ?.colorPrimary ?: R.color.color_ground_selected
                )
                textColor = this@VslPickPhotoActivity.getColor(
                    VslFittingModule.config.photoPickerUiConfig
                        ?.colorTextPrimary ?: R.color.color_white
                )
                endColor = this@VslPickPhotoActivity.getColor(
                    VslFittingModule.config.photoPickerUiConfig
                        ?.colorSecondary ?: R.color.color_selected
                )
            }
            icons.apply {
                // The config names map onto picker slots as they stand: iconSelected to check,
                // iconUnSelected to more, iconButtonMain to close and buttonMain to done.
                checkIcon = VslFittingModule.config.photoPickerUiConfig
                    ?.iconSelected ?: R.drawable.ic_selected
                moreIcon = VslFittingModule.config.photoPickerUiConfig
                    ?.iconUnSelected ?: R.drawable.ic_ground_selected
                closeIcon = VslFittingModule.config.photoPickerUiConfig
                    ?.iconButtonMain ?: R.drawable.ic_save
                doneIcon = VslFittingModule.config.photoPickerUiConfig
                    ?.buttonMain ?: R.drawable.bg_button_save_enable
            }
            typography.apply {
                // Fonts are fixed here and cannot be overridden through the module config.
                titleStyle = R.font.helvetica_neue_medium
                subtitleStyle = R.font.helvetica_neue_regular
                bodyStyle = R.font.helvetica_neue_regular
                labelStyle = R.font.helvetica_neue_roman
            }
        }
        VslFittingModule.config.nativeAdsConfig

        return builder.build()
    }

    override fun setupUI() {
        setStatusBarColor(R.color.trans)
        // The decor view is padded only by the status bar inset, and the insets are returned so
        // child views still receive them.
        hideSystemBar(hideNavigationBar = true)
        ViewCompat.setOnApplyWindowInsetsListener(
            window.decorView
        ) { v, insets ->
            insets.getInsets(WindowInsetsCompat.Type.statusBars()).let {
                v.setPadding(
                    it.left, it.top, it.right, it.bottom
                )
            }
            insets
        }
    }

    companion object {
        const val PICK_PHOTO_ARG = "PICK_PHOTO_ARG"
        /**
         * Use this intent with a result launcher when the action is PickPhotoAction; start() below
         * uses plain startActivity, which delivers no result.
         */
        fun getStartIntent(context: Context, arg: PickPhotoArg): Intent {
            val intent = Intent(context, VslPickPhotoActivity::class.java)
            intent.putExtras(Bundle().apply {
                putParcelable(PICK_PHOTO_ARG, arg)
            })
            return intent
        }

        fun start(context: Context, arg: PickPhotoArg) {
            context.startActivity(
                Intent(
                    context, VslPickPhotoActivity::class.java
                ).apply {
                    putExtras(Bundle().apply {
                        putParcelable(PICK_PHOTO_ARG, arg)
                    })
                })
        }
    }
}
