/*
 * A parcelable language choice with a display name, an optional flag value and a code. The
 * companion Parceler writes and reads the fields in the same fixed order. A change to any field
 * must therefore update create and write together.
 */
package app.language.model

import android.os.Parcel
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import model.LanguageSpec

/**
 * Models Language being used by the user
 */
@Parcelize
data class LanguageModel2(
    val languageName: String,
    val flag: Int?,
    override val languageCode: String
):LanguageSpec {

    /**
     * Combines the flag (0 when null), the name and the code using multiplier 31, covering the
     * same fields that the data class equals compares.
     */
    override fun hashCode(): Int {
        var result = flag?.hashCode() ?: 0
        result = result * 31 + languageName.hashCode()
        return result * 31 + languageCode.hashCode()
    }

    override fun toString(): String =
        "VslFOLanguageModel(flag=$flag, languageName=$languageName, languageCode=$languageCode)"

    // Parcel layout: flag (presence marker + value), languageName, languageCode
    companion object : Parceler<LanguageModel2> {
        override fun create(parcel: Parcel): LanguageModel2 {
            // A leading 0 means the flag is null; any other marker is followed by the flag int.
            val flag = if (parcel.readInt() == 0) null else parcel.readInt()
            // Non-null asserted: a parcel that write did not produce may throw here.
            val languageName = parcel.readString()!!
            val languageCode = parcel.readString()!!
            return LanguageModel2(languageName, flag, languageCode)
        }

        override fun LanguageModel2.write(parcel: Parcel, flags: Int) {
            if (flag == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(flag)
            }
            parcel.writeString(languageName)
            parcel.writeString(languageCode)
        }
    }
}
