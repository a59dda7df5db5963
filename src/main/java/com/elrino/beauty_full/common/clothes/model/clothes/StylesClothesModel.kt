/*
 * Parcelable holder of one style item's id, display name and thumbnail, so it can be passed in
 * Android parcels and bundles. writeToParcel and CREATOR must keep the same field order.
 */
package com.elrino.beauty_full.common.clothes.model.clothes

import android.os.Parcel
import android.os.Parcelable

data class StylesClothesModel(
    val id: String,
    val displayName: String,
    val thumbnail: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Fields are written in constructor order, and createFromParcel reads them back in that
        // same sequence.
        parcel.writeString(id)
        parcel.writeString(displayName)
        parcel.writeString(thumbnail)
    }

    companion object CREATOR : Parcelable.Creator<StylesClothesModel> {
        override fun createFromParcel(parcel: Parcel): StylesClothesModel =
            StylesClothesModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<StylesClothesModel?> {
            return arrayOfNulls(size)
        }
    }
}
