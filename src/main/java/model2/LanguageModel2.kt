/*
 * Parcelable language entry with a display name, an optional flag value and a language code, plus
 * alias getters for adapters. Equality comes from the data class, and hashing is overridden.
 * writeToParcel and LanguageCreator go through the Parcel in matching field order.
 */
package model2

import android.os.Parcel
import android.os.Parcelable
import model.LanguageSpec

data class LanguageModel2(
    val languageName: String,
    val flag: Int?,
    override val languageCode: String
) : LanguageSpec {
    /** The row's title and flag (the names the template-3 language adapter reads). */
    val name: String get() = languageName
    val flagRes: Int? get() = flag
    val displayName: String get() = languageName
    val iconRes: Int? get() = flag

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        // Combines the flag (0 when null), the name and the code: with a null flag, name hash n
        // and code hash c, the result is n*31 + c.
        val result = ((flag?.hashCode() ?: 0) * 31 + languageName.hashCode()) * 31
        return languageCode.hashCode() + result
    }

    override fun toString(): String =
        "VslTemplate3LanguageModel(flag=$flag, languageName=$languageName, languageCode=$languageCode)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 tells whether a flag value follows
        if (flag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(flag)
        }
        dest.writeString(languageName)
        dest.writeString(languageCode)
    }

    object LanguageCreator : Parcelable.Creator<LanguageModel2> {
        override fun createFromParcel(parcel: Parcel): LanguageModel2 {
            // Arguments are evaluated in the order written, matching the Parcel layout of flag
            // marker and value, then name, then code. Reordering them would misread the Parcel.
            return LanguageModel2(
                flag = if (parcel.readInt() == 0) null else parcel.readInt(),
                languageName = parcel.readString()!!,
                languageCode = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LanguageModel2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = LanguageCreator
    }
}
