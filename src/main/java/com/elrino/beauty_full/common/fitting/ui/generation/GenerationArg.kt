/*
 * Packs a style id and an input path into a Parcel so the pair can travel in an intent, then
 * rebuilds it from that Parcel.
 */
package com.elrino.beauty_full.common.fitting.ui.generation

import android.os.Parcel
import android.os.Parcelable

data class GenerationArg(
    val styleId: Long,
    val inputPath: String,
) : Parcelable {
    /**
     * Fields must be read in the order writeToParcel writes them, the long first and then the
     * string, and a null string throws here.
     */
    constructor(p: Parcel) : this(
        styleId = p.readLong(),
        inputPath = p.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(styleId)
        dest.writeString(inputPath)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GenerationArg> {
            override fun createFromParcel(p: Parcel) = GenerationArg(p)
            override fun newArray(size: Int) = arrayOfNulls<GenerationArg>(size)
        }
    }
}
