/*
 * Models a beauty setting's value as one of three typed variants. Each variant writes only its
 * payload to a Parcel and reads it back through its own CREATOR. The payload carries no tag naming
 * the variant, so the reader must already know the concrete class. BeautyModel covers this through
 * writeParcelable, which records the class name before the data.
 */
package com.elrino.beauty_full.common.beautify.core.domain.model

import android.os.Parcel
import android.os.Parcelable

sealed class BeautyParam : Parcelable {
    data class IntParam(val value: Int) : BeautyParam() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<IntParam> {
            override fun createFromParcel(parcel: Parcel): IntParam {
                return IntParam(parcel.readInt())
            }

            override fun newArray(size: Int): Array<IntParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class BooleanParam(val value: Boolean) : BeautyParam() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stores the flag as 1 or 0; reading maps any nonzero Int back to true.
            parcel.writeInt(if (value) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BooleanParam> {
            override fun createFromParcel(parcel: Parcel): BooleanParam {
                val flag = parcel.readInt() != 0
                return BooleanParam(flag)
            }

            override fun newArray(size: Int): Array<BooleanParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class StringParam(val value: String) : BeautyParam() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StringParam> {
            override fun createFromParcel(parcel: Parcel): StringParam {
                // The !! throws if a null string was read, because value is non-null.
                return StringParam(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StringParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
