/*
 * Defines a closed set of actions that can travel inside an Android Parcel. One is a stateless
 * photo-pick action and the other is an image-generation action carrying a style id. Each variant
 * writes its own payload and exposes a CREATOR that reads it back in the same order.
 */
package com.elrino.beauty_full.common.fitting.ui.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

sealed class ActionLauncher : Parcelable {

    data object PickPhotoAction: ActionLauncher() {

        @JvmField
        val CREATOR: Parcelable.Creator<PickPhotoAction> = object : Parcelable.Creator<PickPhotoAction> {
            override fun createFromParcel(source: Parcel): PickPhotoAction {
                // Reads and discards the marker int from writeToParcel so the parcel position
                // moves past it, then returns the singleton so identity is kept.
                source.readInt()
                return PickPhotoAction
            }

            override fun newArray(size: Int): Array<PickPhotoAction?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // The object carries no state; only a marker value is written.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    class GenerateImageAction(
        val styleId: Long
    ): ActionLauncher() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(styleId)
        }

        companion object {

            @JvmField
            val CREATOR: Creator<GenerateImageAction> = object : Creator<GenerateImageAction> {
                override fun createFromParcel(source: Parcel): GenerateImageAction {
                    // Reads the single long written by writeToParcel, so both methods must change
                    // together if fields are added.
                    return GenerateImageAction(source.readLong())
                }

                override fun newArray(size: Int): Array<GenerateImageAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
