/*
 * Holds the picker's settings in three parts: look, system behaviour and an optional native ad
 * setup. The Builder gathers values into a PickPhotoSelection and a PickPhotoSystemConfig. build()
 * then copies them into the Parcelable PhotoPickerUIConfig and PhotoPickerSystemConfig. Some icons
 * and flags are fixed there and are not taken from the caller. The config getter rebuilds the
 * dialog look from uiConfig on every read.
 */
package photopicker.config

import android.graphics.Color
import app.action.PickPhotoBaseActivity
import app.photopicker2.NativeAdSetup
import app.resume.ExpandUiConfigFactory
import pickerconfig.PickPhotoSelection
import pickerconfig.PickPhotoSystemConfig as SystemOptions

class PhotoPickerConfig(
    val uiConfig: PhotoPickerUIConfig,
    val systemConfig: PhotoPickerSystemConfig,
    val nativeAdsConfig: NativeAdSetup?
) {
    /**
     * The look of the picker's dialogs (InfoDialogFragment): semi-bold titles, medium buttons, the
     * text color and the main/negative button backgrounds.
     */
    val config: ExpandUiConfigFactory
        get() = ExpandUiConfigFactory(
            ExpandUiConfigFactory.Fonts(uiConfig.font.semiBold, uiConfig.font.medium),
            ExpandUiConfigFactory.Colors(uiConfig.colors.textColor),
            ExpandUiConfigFactory.Icons(uiConfig.icons.buttonMain, uiConfig.icons.buttonNegative)
        )

    /**
     * Builder needs the activity so SystemOptions can read its values from it. Call setUIConfig
     * before build(), because build() reads uiBuilder only at that moment.
     */
    class Builder(context: PickPhotoBaseActivity) {

        val uiBuilder = PickPhotoSelection()
        val systemBuilder = SystemOptions(context)
        // This may stay null, and it then passes through as a null nativeAdsConfig.
        var nativeAdsConfig: NativeAdSetup? = null

        /** Fills uiBuilder (image, colors, icons, typography), the form the module pickers use. */
        fun setUIConfig(block: PickPhotoSelection.() -> Unit) {
            uiBuilder.block()
        }

        // Each call makes a new PhotoPickerConfig from the builders' current state, so calling it
        // again after more setup gives a config that reflects the changes.
        fun build(): PhotoPickerConfig {

            val request = uiBuilder.request
            // Maps the request's colors onto the color roles. The divider is always white,
            // whatever the request asks for.
            val colorFactory = EnhanceUiConfigFactory(
                primaryColor = request.primaryColor,
                divider = Color.WHITE,
                onSurface = request.secondaryColor,
                outline = request.tertiaryColor,
                surface = request.backgroundColor,
                onPrimary = request.textColor
            )

            val result = uiBuilder.result
            // Font values are copied one to one from the selection's result.
            val font = PickerFont(
                regular = result.regular,
                medium = result.medium,
                semiBold = result.semiBold,
                bold = result.bold
            )

            val icons = uiBuilder.icons
            // Only close, the selected and unselected photo marks and the two button backgrounds
            // come from the caller. Camera, addPhoto, switchLens and captureButton are fixed
            // drawables here.
            val colorIcon = PickerIcons(
                close = icons.close,
                camera = R.drawable.ic_photo_picker_camera,
                addPhoto = R.drawable.ic_settings,
                selectedPhoto = icons.selectedPhoto,
                unselectedPhoto = icons.unselectedPhoto,
                switchLens = R.drawable.ic_switch_photo_camera,
                captureButton = R.drawable.ic_shutter_button_background,
                buttonMain = icons.buttonMain,
                buttonNegative = icons.buttonNegative,
            )

            val uiConfig = PhotoPickerUIConfig(
                colors = colorFactory,
                font = font,
                icons = colorIcon,
                sampleImage = uiBuilder.sampleImage
            )

            // Camera zoom is always switched off in built configs. The other fields are read from
            // systemBuilder.
            val systemConfig = PhotoPickerSystemConfig(
                packageName = systemBuilder.packageName,
                mimeTypes = systemBuilder.mimeTypes,
                isVisibilityAddPhoto = systemBuilder.isVisibilityAddPhoto,
                isVisibilityCamera = systemBuilder.isVisibilityCamera,
                enableCameraZoom = false
            )

            return PhotoPickerConfig(uiConfig, systemConfig, nativeAdsConfig)
        }
    }

    /**
     * Two configs are equal when their three parts are equal. nativeAdsConfig is compared with ==,
     * so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhotoPickerConfig) return false

        if (uiConfig != other.uiConfig) return false
        if (systemConfig != other.systemConfig) return false
        if (nativeAdsConfig != other.nativeAdsConfig) return false

        return true
    }

    /**
     * The hash combines the same three parts with factor 31, and a null ad setup counts as 0,
     * which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = uiConfig.hashCode()
        result = 31 * result + systemConfig.hashCode()
        result = 31 * result + (nativeAdsConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhotoPickerConfig(uiConfig=$uiConfig, systemConfig=$systemConfig, nativeAdsConfig=$nativeAdsConfig)"
    }


}
