/*
 * Hosts the shared photo picker screen for the clothes feature and decides where a chosen photo
 * goes. The picker takes its language, colors, icons and fonts from the shared clothes config, and
 * uses module resources wherever a value is null. If the screen was opened with the change-photo
 * flag, the picked path is returned to the caller. Otherwise the edit screen opens, and a
 * successful result from it refreshes the current folder.
 */
package com.elrino.beauty_full.common.clothes.ui.pickphoto

import android.content.Context
import android.content.Intent
import app.action.PickPhotoBaseActivity
import gallery.model.ImageSource
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import photopicker.config.PhotoPickerConfig
import com.elrino.beauty_full.common.clothes.R
import com.elrino.beauty_full.common.clothes.VslClothesManager
import com.elrino.beauty_full.common.clothes.config.modelconfig.VslClothesConfigModel
import com.elrino.beauty_full.common.clothes.extension.getContextWithResources
import com.elrino.beauty_full.common.fitting.extension.hideSystemBar
import com.elrino.beauty_full.common.fitting.extension.setStatusBarColor
import com.elrino.beauty_full.common.clothes.ui.editclothes.VslEditClothesActivity

class VslPickPhotoActivity : PickPhotoBaseActivity() {
    /**
     * Wraps the base context with resources for the configured language code. Because uiConfig is
     * lazy, this first use reads the shared config, even though it runs before onCreate.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(getContextWithResources(newBase, uiConfig.pickPhoto.languageCode))
    }

    private val uiConfig: VslClothesConfigModel by lazy { VslClothesManager.config }

    override fun onClose() {
        finish()
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. A RESULT_OK from the edit screen reloads the folder being viewed, and
     * any other result leaves it unchanged.
     */
    private val addPhotoLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                reFetchCurrentFolder()
            }
        }

    /**
     * Both branches pass the path under the same "path_image_origin" key, so the caller and the
     * edit screen read it the same way.
     */
    override fun openNextScreen(path: String?, from: String) {
        if (intent.getBooleanExtra("KEY_BUNDLE_FROM_CHANGE_PHOTO", false)) {
            setResult(RESULT_OK,
                Intent().apply { putExtra("path_image_origin", path) }
            )
            finish()
        } else {
            addPhotoLauncher.launch(Intent(this, VslEditClothesActivity::class.java).apply {
                putExtra("KEY_BUNDLE_FROM_PICK_PHOTO", true)
                putExtra("path_image_origin", path)
            })
        }
    }


    /**
     * Each UI value uses the config value when it is set and a module default otherwise. For
     * example, a null colorPrimary becomes clothes_color_background_color_primary.
     */
    override fun setUpConfig(): PhotoPickerConfig {
        val photoPickerConfig = PhotoPickerConfig.Builder(this)
        photoPickerConfig.setUIConfig {
            image = ImageSource.ResourceImageSource(uiConfig.pickPhoto.imageSample ?: R.drawable.ic_place_holder_sample_pick_photo)
            colors {
                colorPrimary = uiConfig.pickPhoto.colorPrimary ?: R.color.clothes_color_background_color_primary
                colorTextPrimary = uiConfig.pickPhoto.colorTextPrimary ?: R.color.clothes_color_background_color_text_primary
                colorSecondary = uiConfig.pickPhoto.colorSecondary ?: R.color.clothes_color_background_color_secondary
            }
            icons {
                iconSelected = uiConfig.pickPhoto.iconSelected ?: R.drawable.ic_select_photo_pick_photo
                iconUnSelected = uiConfig.pickPhoto.iconUnSelected
                    ?: R.drawable.ic_un_select_photo_pick_photo
                iconButtonMain = uiConfig.pickPhoto.iconButtonMain ?: R.drawable.ic_warning_pick_photo
            }
            typography {
                fontBold = uiConfig.fonts.fontBold ?: com.elrino.beauty_full.common.clothes.R.font.clothes_bold
                fontMedium = uiConfig.fonts.fontMedium ?: com.elrino.beauty_full.common.clothes.R.font.clothes_medium
                fontRegular = uiConfig.fonts.fontRegular ?: com.elrino.beauty_full.common.clothes.R.font.clothes_regular
                fontSemiBold = uiConfig.fonts.fontSemiBold ?: com.elrino.beauty_full.common.clothes.R.font.clothes_semi_bold
            }
        }
        return photoPickerConfig.build()
    }

    /**
     * Takes the status bar color from a module resource, not from the config.
     */
    override fun setupUI() {
        setStatusBarColor(R.color.clothes_color_background_clothes)
        hideSystemBar(false, true, true)
    }
}
