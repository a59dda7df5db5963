/*
 * Carries the picker's system options across a Parcel. writeToParcel and SystemConfigCreator must
 * handle the fields in the same order: package name, MIME type array, then three booleans stored
 * as ints. equals and hashCode compare the array by content, so two configs built with separate
 * but identical arrays match.
 */
package photopicker.config

import android.os.Parcel
import android.os.Parcelable

class PhotoPickerSystemConfig(
    val packageName: String,
    val mimeTypes: Array<String>,
    val isVisibilityAddPhoto: Boolean,
    val isVisibilityCamera: Boolean,
    val enableCameraZoom: Boolean
) : Parcelable {

    /**
     * Booleans are written as 1 or 0. The creator treats any non-zero int as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(packageName)
        writeStringArray(mimeTypes)
        writeInt(if (isVisibilityAddPhoto) 1 else 0)
        writeInt(if (isVisibilityCamera) 1 else 0)
        writeInt(if (enableCameraZoom) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = SystemConfigCreator()
    }

    class SystemConfigCreator : Parcelable.Creator<PhotoPickerSystemConfig> {
        /**
         * Reads fields in the exact order writeToParcel wrote them. A null string or array read
         * back throws at the !!.
         */
        override fun createFromParcel(source: Parcel): PhotoPickerSystemConfig =
            PhotoPickerSystemConfig(
                packageName = source.readString()!!,
                mimeTypes = source.createStringArray()!!,
                isVisibilityAddPhoto = source.readInt() != 0,
                isVisibilityCamera = source.readInt() != 0,
                enableCameraZoom = source.readInt() != 0
            )

        override fun newArray(size: Int): Array<PhotoPickerSystemConfig?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check means a subclass instance is never equal to this class.
        if (javaClass != other?.javaClass) return false

        other as PhotoPickerSystemConfig

        // contentEquals compares the MIME type arrays element by element, because array == would
        // only compare references.
        if (!mimeTypes.contentEquals(other.mimeTypes)) return false
        if (isVisibilityAddPhoto != other.isVisibilityAddPhoto) return false
        if (isVisibilityCamera != other.isVisibilityCamera) return false
        if (enableCameraZoom != other.enableCameraZoom) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode matches the content comparison in equals, so equal configs always get
        // equal hashes.
        var result = mimeTypes.contentHashCode()
        result = 31 * result + isVisibilityAddPhoto.hashCode()
        result = 31 * result + isVisibilityCamera.hashCode()
        result = 31 * result + enableCameraZoom.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the MIME types themselves, not the array reference.
        return "PhotoPickerSystemConfig(packageName=$packageName, mimeTypes=${mimeTypes.contentToString()}, " +
                "isVisibilityAddPhoto=$isVisibilityAddPhoto, isVisibilityCamera=$isVisibilityCamera, " +
                "enableCameraZoom=$enableCameraZoom)"
    }


}
