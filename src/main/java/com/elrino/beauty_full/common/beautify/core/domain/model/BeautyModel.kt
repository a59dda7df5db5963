/*
 * Holds one beauty option: its name, thumbnail, optional result image path, typed parameter and
 * enabled flag. It hand-writes its Parcelable form so it can be written to a Parcel and rebuilt
 * from one.
 */
package com.elrino.beauty_full.common.beautify.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BeautyModel(
    val name: String,
    val thumbnail: String,
    val imageResultPath: String? = null,
    val param: BeautyParam,
    val isEnable: Boolean
) : Parcelable {
    /**
     * Field order here must match createFromParcel exactly, and the flag is stored as 1 or 0
     * because Parcel has no boolean write used here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(thumbnail)
        dest.writeString(imageResultPath)
        dest.writeParcelable(param, flags)
        dest.writeInt(if (isEnable) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BeautyModel> {
        /**
         * Reads fields in the order they were written; the !! throws if name, thumbnail or param
         * comes back null.
         */
        override fun createFromParcel(parcel: Parcel): BeautyModel {
            return BeautyModel(
                name = parcel.readString()!!,
                thumbnail = parcel.readString()!!,
                imageResultPath = parcel.readString(),
                param = parcel.readParcelable<BeautyParam>(BeautyModel::class.java.classLoader)!!,
                isEnable = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BeautyModel?> {
            return arrayOfNulls(size)
        }
    }

}
