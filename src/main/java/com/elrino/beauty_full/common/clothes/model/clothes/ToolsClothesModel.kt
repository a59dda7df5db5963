/*
 * Parcelable category with its list of style items, flattened as the category, then the item
 * count, then each item's fields. CREATOR rebuilds it by reading in that order.
 */
package com.elrino.beauty_full.common.clothes.model.clothes

import android.os.Parcel
import android.os.Parcelable

data class ToolsClothesModel(
    val category: String,
    val items: List<StylesClothesModel>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(category)
        // The count prefix tells createFromParcel how many items follow; two items write 2, then
        // six strings.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ToolsClothesModel> {
        override fun createFromParcel(parcel: Parcel): ToolsClothesModel {
            val category = parcel.readString()!!
            val itemCount = parcel.readInt()
            // Reads exactly itemCount nested items through StylesClothesModel's creator, which
            // consumes three strings each.
            val items =
                MutableList(itemCount) {
                    StylesClothesModel.CREATOR.createFromParcel(parcel)
                }
            return ToolsClothesModel(category, items)
        }

        override fun newArray(size: Int): Array<ToolsClothesModel?> {
            return arrayOfNulls(size)
        }
    }
}
