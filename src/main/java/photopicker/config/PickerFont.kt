/*
 * Holds four font values for regular, medium, semi-bold and bold weights, written to and read from
 * a Parcel as four ints in that order.
 */
package photopicker.config

import android.os.Parcel
import android.os.Parcelable

data class PickerFont(val regular: Int, val medium: Int, val semiBold: Int, val bold: Int) :
    Parcelable {

    /**
     * Writes in declaration order. createFromParcel relies on this order, since a Parcel stores no
     * field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(regular)
        writeInt(medium)
        writeInt(semiBold)
        writeInt(bold)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = PickerFontCreator()
    }

    class PickerFontCreator : Parcelable.Creator<PickerFont> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so these reads follow
         * the write order.
         */
        override fun createFromParcel(source: Parcel): PickerFont = PickerFont(
            regular = source.readInt(),
            medium = source.readInt(),
            semiBold = source.readInt(),
            bold = source.readInt()
        )

        override fun newArray(size: Int): Array<PickerFont?> {
            return arrayOfNulls(size)
        }
    }
}
