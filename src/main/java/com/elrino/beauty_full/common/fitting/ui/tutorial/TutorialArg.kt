/*
 * Carries one style id between screens as a Parcelable, written to and read from the parcel as a
 * single long.
 */
package com.elrino.beauty_full.common.fitting.ui.tutorial

import android.os.Parcel
import android.os.Parcelable

data class TutorialArg(val styleId: Long) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TutorialArg> {
        override fun createFromParcel(parcel: Parcel): TutorialArg {
            // Reads back the long that writeToParcel writes; reads must follow the same order as
            // the writes.
            return TutorialArg(parcel.readLong())
        }

        override fun newArray(size: Int): Array<TutorialArg?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(styleId)
    }
}
