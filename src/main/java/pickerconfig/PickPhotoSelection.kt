package pickerconfig

import gallery.model.ImageSource

/**
 * The picker's UI settings as the host fills them (app/photopicker2 *Action) before
 * PhotoPickerConfig.Builder.build() reads them. The builder reads the sample image, colors and
 * typography under the names sampleImage, request and result.
 */
class PickPhotoSelection {
    var image: ImageSource = ImageSource.ResourceImageSource(0)
    val icons = PickPhotoIcons()
    val colors = PickPhotoRequest()
    val typography = PickPhotoResult()

    val sampleImage: ImageSource
        get() = image
    val request: PickPhotoRequest
        get() = colors
    val result: PickPhotoResult
        get() = typography

    fun colors(block: PickPhotoRequest.() -> Unit) = colors.block()

    fun icons(block: PickPhotoIcons.() -> Unit) = icons.block()

    fun typography(block: PickPhotoResult.() -> Unit) = typography.block()
}
