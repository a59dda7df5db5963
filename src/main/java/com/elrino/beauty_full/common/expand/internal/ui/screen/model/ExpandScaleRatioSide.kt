/*
 * A Parcelable value holding four float fractions, one per side, each defaulting to 0.2.
 */
package com.elrino.beauty_full.common.expand.internal.ui.screen.model

import android.os.Parcel
import android.os.Parcelable

data class ExpandScaleRatioSide(
    val left: Float = 0.2f,
    val right: Float = 0.2f,
    val up: Float = 0.2f,
    val down: Float = 0.2f
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order left, right, up, down, and createFromParcel reads them by
     * position in the same order. Changing one order without the other swaps the sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(left)
        dest.writeFloat(right)
        dest.writeFloat(up)
        dest.writeFloat(down)
    }

    companion object CREATOR : Parcelable.Creator<ExpandScaleRatioSide> {
        override fun createFromParcel(parcel: Parcel): ExpandScaleRatioSide {
            return ExpandScaleRatioSide(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<ExpandScaleRatioSide?> {
            return arrayOfNulls(size)
        }
    }
}
