/*
 * Carries an image path plus optional beautify settings, maps them to the network
 * FaceBeautyParams, and flattens them into a Parcel. writeToParcel and createFromParcel must agree
 * field for field and in the same order, or every later field is read from the wrong slot.
 */
package com.elrino.beauty_full.common.beautify.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import network.model.FaceBeautyParams

data class BeautyParams(
    val pathImage: String,
    val eyes: Int? = null,
    val vLine: Int? = null,
    val lips: String? = null,
    val smile: Int? = null,
    val teeth: Boolean? = null,
    val denoise: Boolean? = null,
    val smooth: Boolean? = null,
) : Parcelable {

    /**
     * Copies each field one to one; only the names differ, with lips becoming lipsColor and teeth
     * becoming teethWhitening.
     */
    fun toFaceBeautyParams(): FaceBeautyParams{
        return FaceBeautyParams(
            pathImageOrigin = this.pathImage,
            eyes = this.eyes,
            vLine = this.vLine,
            lipsColor = this.lips,
            smile = this.smile,
            teethWhitening = this.teeth,
            smooth = this.smooth,
            denoise = this.denoise
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pathImage)
        // Nullable ints are written as a presence flag, then the value only when present, so eyes
        // = 3 writes 1, 3 and null writes just 0.
        parcel.writeInt(eyes?.let { 1 } ?: 0)
        eyes?.let { parcel.writeInt(eyes) }
        parcel.writeInt(vLine?.let { 1 } ?: 0)
        vLine?.let { parcel.writeInt(vLine) }
        // Lips gets no flag because writeString and readString carry null themselves.
        parcel.writeString(lips)
        parcel.writeInt(smile?.let { 1 } ?: 0)
        smile?.let { parcel.writeInt(smile) }
        parcel.writeInt(teeth?.let { 1 } ?: 0)
        // Booleans add a second int after the flag, so teeth = false writes 1, 0 and null writes
        // only 0.
        teeth?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(denoise?.let { 1 } ?: 0)
        denoise?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(smooth?.let { 1 } ?: 0)
        smooth?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BeautyParams> {
        /**
         * A flag of 0 gives null without reading a value; the !! on pathImage expects the non-null
         * string that writeToParcel always writes first.
         */
        override fun createFromParcel(parcel: Parcel): BeautyParams {
            // Each nullable value is preceded by a presence flag (0 = null)
            return BeautyParams(
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<BeautyParams?> {
            return arrayOfNulls(size)
        }
    }
}
