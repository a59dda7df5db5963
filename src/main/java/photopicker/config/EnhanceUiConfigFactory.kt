/*
 * Holds the photo picker's six colors and makes them Parcelable by hand: writeToParcel writes the
 * six ints in declaration order, and ColorsCreator reads them back in that same order. textColor,
 * badgeColor and selectedColor are aliases of onPrimary and primaryColor.
 */
package photopicker.config

import android.os.Parcel
import android.os.Parcelable

/**
 * The picker's colors, as PhotoPickerConfig.Builder builds them. Text is drawn in onPrimary.
 */
data class EnhanceUiConfigFactory(
    val primaryColor: Int,
    val divider: Int,
    val onSurface: Int,
    val outline: Int,
    val surface: Int,
    val onPrimary: Int,
) : Parcelable {

    val textColor: Int
        get() = onPrimary

    // The sample badge and the selection mark are drawn in the primary color.
    val badgeColor: Int
        get() = primaryColor
    val selectedColor: Int
        get() = primaryColor

    /**
     * The write order must match the read order in createFromParcel; reordering or adding a field
     * on one side only shifts every later color.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(primaryColor)
        writeInt(divider)
        writeInt(onSurface)
        writeInt(outline)
        writeInt(surface)
        writeInt(onPrimary)
    }

    /**
     * No file descriptors are written, so no special content flags.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ColorsCreator()
    }

    class ColorsCreator : Parcelable.Creator<EnhanceUiConfigFactory> {
        override fun createFromParcel(source: Parcel): EnhanceUiConfigFactory = EnhanceUiConfigFactory(
            primaryColor = source.readInt(),
            divider = source.readInt(),
            onSurface = source.readInt(),
            outline = source.readInt(),
            surface = source.readInt(),
            onPrimary = source.readInt()
        )

        override fun newArray(size: Int): Array<EnhanceUiConfigFactory?> = arrayOfNulls(size)
    }
}
