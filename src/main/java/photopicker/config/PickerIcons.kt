/*
 * Holds nine icon drawable ids for the picker screen and dialogs, flattened into a Parcel as nine
 * ints. PhotoPickerConfig.Builder fills them with a mix of caller-chosen and fixed drawables.
 */
package photopicker.config

import android.os.Parcel
import android.os.Parcelable

data class PickerIcons(
    val close: Int, val camera: Int, val addPhoto: Int,
    val selectedPhoto: Int,
    val unselectedPhoto: Int,
    val switchLens: Int,
    val captureButton: Int,
    val buttonMain: Int,
    val buttonNegative: Int,
) : Parcelable {
    /**
     * Writes the nine ids in declaration order. Adding, removing or reordering a field means
     * changing createFromParcel the same way, or the values will land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(close)
        writeInt(camera)
        writeInt(addPhoto)
        writeInt(selectedPhoto)
        writeInt(unselectedPhoto)
        writeInt(switchLens)
        writeInt(captureButton)
        writeInt(buttonMain)
        writeInt(buttonNegative)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = PickerIconsCreator()
    }

    class PickerIconsCreator: Parcelable.Creator<PickerIcons>{

        /**
         * Named arguments are evaluated in the order written here, so each readInt() matches the
         * write order from close through buttonNegative.
         */
        override fun createFromParcel(source: Parcel): PickerIcons {
            return PickerIcons(
                close = source.readInt(),
                camera = source.readInt(),
                addPhoto = source.readInt(),
                selectedPhoto = source.readInt(),
                unselectedPhoto = source.readInt(),
                switchLens = source.readInt(),
                captureButton = source.readInt(),
                buttonMain = source.readInt(),
                buttonNegative = source.readInt(),
            )
        }

        override fun newArray(size: Int): Array<PickerIcons?> {
            return arrayOfNulls(size)
        }
    }
}
