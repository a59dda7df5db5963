/*
 * Represents text as either a literal string or a string resource ID. It is parcelable, and it
 * becomes a String only when a Context is supplied to resolve.
 */
package model3

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class TextSource : Parcelable {
    abstract fun resolve(context: Context): String

    @Parcelize
    data class Dynamic(val value: String) : TextSource() {
        override fun resolve(context: Context): String = value
    }

    @Parcelize
    data class StringResource(@StringRes val resId: Int) : TextSource() {
        override fun resolve(context: Context): String = context.getString(resId)
    }
}
