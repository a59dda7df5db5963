/*
 * Bundles colors, fonts, icons and a sample image into one Parcelable. Each nested part writes
 * itself straight into the same Parcel, and UiConfigCreator reads them back with each part's
 * CREATOR in that same order. The sample image goes through Java serialization.
 */
package photopicker.config

import android.os.Parcel
import android.os.Parcelable
import gallery.model.SampleImage

data class PhotoPickerUIConfig(
    val colors: EnhanceUiConfigFactory,
    val font: PickerFont,
    val icons: PickerIcons,
    val sampleImage: SampleImage
) : Parcelable {
    /**
     * This is another name for sampleImage and returns the same object.
     */
    val imageSource: SampleImage get() = sampleImage

    /**
     * The order here (colors, font, icons, then image) must match createFromParcel, because the
     * parts are written one after another with no tags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        colors.writeToParcel(dest, flags)
        font.writeToParcel(dest, flags)
        icons.writeToParcel(dest, flags)
        dest.writeSerializable(sampleImage)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = UiConfigCreator()
    }

    class UiConfigCreator : Parcelable.Creator<PhotoPickerUIConfig> {

        override fun createFromParcel(source: Parcel): PhotoPickerUIConfig = PhotoPickerUIConfig(
            colors = EnhanceUiConfigFactory.CREATOR.createFromParcel(source),
            font = PickerFont.CREATOR.createFromParcel(source),
            icons = PickerIcons.CREATOR.createFromParcel(source),
            sampleImage = source.readSerializable() as SampleImage
        )

        override fun newArray(size: Int): Array<PhotoPickerUIConfig?> {
            return arrayOfNulls(size)
        }
    }
}
