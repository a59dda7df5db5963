/*
 * Describes one beautify tool entry: its thumbnail and title resources, a tag from the
 * ToolsBeautyComponent set, and whether it has been edited. It can be passed in a Parcel, and
 * writeToParcel and createFromParcel share one fixed field order.
 */
package com.elrino.beauty_full.common.beautify.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ToolsBeautyModel(
    @DrawableRes val thumbResId: Int,
    @StringRes val title: Int,
    @ToolsBeautyComponent val tag: String,
    val isEdited: Boolean = false
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(thumbResId)
        parcel.writeInt(title)
        parcel.writeString(tag)
        // isEdited is written as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isEdited) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToolsBeautyModel> {
        override fun createFromParcel(parcel: Parcel): ToolsBeautyModel {
            // Reads in write order: thumbResId, title, tag, isEdited; the non-null tag written
            // earlier makes the !! hold.
            return ToolsBeautyModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ToolsBeautyModel?> {
            return arrayOfNulls(size)
        }
    }
}
