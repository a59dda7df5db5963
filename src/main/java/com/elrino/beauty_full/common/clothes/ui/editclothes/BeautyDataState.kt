/*
 * Holds two lists of ToolsClothesModel, one formatted for an adapter and one original, and makes
 * the pair Parcelable by hand. writeToParcel writes a size followed by each item for the adapter
 * list, then does the same for the origin list, and createFromParcel must read back in exactly
 * that order.
 */
package com.elrino.beauty_full.common.clothes.ui.editclothes

import android.os.Parcel
import android.os.Parcelable
import com.elrino.beauty_full.common.clothes.model.clothes.ToolsClothesModel

data class BeautyDataState(
    val beautyFormatToAdapterState: List<ToolsClothesModel> = listOf(),
    val beautyDataOriginState: List<ToolsClothesModel> = listOf()
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BeautyDataState> {
        override fun createFromParcel(parcel: Parcel): BeautyDataState {
            // Manually read the lists of ToolsClothesModel from the Parcel
            val beautyFormatToAdapterStateSize = parcel.readInt()
            // The list is presized with the count just read, and a count of 0 yields an empty
            // list.
            val beautyFormatToAdapterState = ArrayList<ToolsClothesModel>(
                beautyFormatToAdapterStateSize
            ).apply {
                repeat(beautyFormatToAdapterStateSize) {
                    // Each item is rebuilt by ToolsClothesModel's own creator, which must consume
                    // exactly what its writeToParcel wrote, or every later read is misaligned.
                    add(ToolsClothesModel.CREATOR.createFromParcel(parcel))
                }
            }

            val beautyDataOriginStateSize = parcel.readInt()
            val beautyDataOriginState = ArrayList<ToolsClothesModel>(
                beautyDataOriginStateSize
            ).apply {
                repeat(beautyDataOriginStateSize) {
                    add(ToolsClothesModel.CREATOR.createFromParcel(parcel))
                }
            }

            return BeautyDataState(beautyFormatToAdapterState, beautyDataOriginState)
        }

        override fun newArray(size: Int): Array<BeautyDataState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * For example, lists of 2 and 0 items are written as 2, item, item, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write the size of beautyFormatToAdapterState
        dest.writeInt(beautyFormatToAdapterState.size)
        // Write each ToolsClothesModel in the list
        beautyFormatToAdapterState.forEach {
            it.writeToParcel(dest, flags)
        }

        // Write the size of beautyDataOriginState
        dest.writeInt(beautyDataOriginState.size)
        // Write each ToolsClothesModel in the list
        beautyDataOriginState.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
