/*
 * Parcelable answer entry holding a title, an optional description and a selection flag.
 * writeToParcel writes it to a Parcel, and the AnswerCreator exposed as CREATOR rebuilds it. The
 * Parcel layout is positional, so the writer and the reader must keep the same field order.
 */
package model2

import android.os.Parcel
import android.os.Parcelable

data class AnswerModel(
    val title: Int,
    val description: Int?,
    val isSelected: Boolean,
) : Parcelable {
    /** The template-2 answer list's name for [isSelected]. */
    val isActive: Boolean get() = isSelected

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "VslTemplate3AnswerModel(title=$title, description=$description, isSelected=$isSelected)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        // A leading 0/1 tells whether a description value follows
        if (description == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(description)
        }
        dest.writeInt(if (isSelected) 1 else 0)
    }

    object AnswerCreator : Parcelable.Creator<AnswerModel> {
        override fun createFromParcel(parcel: Parcel): AnswerModel {
            // Named arguments are evaluated in the order they are written, which matches the write
            // order: title, then the description marker and its value, then the selection flag.
            return AnswerModel(
                title = parcel.readInt(),
                description = if (parcel.readInt() == 0) null else parcel.readInt(),
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AnswerModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: AnswerCreator = AnswerCreator
    }
}
