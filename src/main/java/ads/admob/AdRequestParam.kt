/*
 * Carries a keyword list and an insertion-ordered string map across a Parcel. writeToParcel writes
 * the list, then the map size, then each key followed by its value. The creator reads the same
 * fields back in that same order.
 */
package ads.admob

import android.os.Parcel
import android.os.Parcelable

data class AdRequestParam(
    val keyword: ArrayList<String>,
    val keyValue: LinkedHashMap<String, String>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(keyword)
        val size = keyValue.size
        // The count tells createFromParcel how many key/value string pairs follow.
        dest.writeInt(size)
        keyValue.entries.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    class AdRequestParamCreator : Parcelable.Creator<AdRequestParam> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AdRequestParam {
            val keyword = parcel.createStringArrayList()!!

            val size = parcel.readInt()
            // The map has nullable types because readString returns String?; the cast at the
            // return restores the declared types.
            val keyValue = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                // Kotlin evaluates the index before the assigned value, so the key is read before
                // the value, matching the write order.
                keyValue[parcel.readString()] = parcel.readString()
            }
            return AdRequestParam(keyword, keyValue as LinkedHashMap<String, String>)
        }

        override fun newArray(size: Int): Array<AdRequestParam?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdRequestParam> = AdRequestParamCreator()
    }
}
