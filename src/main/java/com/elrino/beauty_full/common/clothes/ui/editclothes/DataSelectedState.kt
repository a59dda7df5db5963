/*
 * Makes the selected style tag Parcelable by writing it and reading it back as a single string.
 */
package com.elrino.beauty_full.common.clothes.ui.editclothes

import android.os.Parcel
import android.os.Parcelable

data class DataSelectedState(
    val tagStyleSelected: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DataSelectedState> {
        override fun createFromParcel(parcel: Parcel): DataSelectedState {
            // The !! throws a NullPointerException if the parcel holds a null string, so a rebuilt
            // state never has a null tag.
            return DataSelectedState(
                tagStyleSelected = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DataSelectedState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tagStyleSelected)
    }
}
