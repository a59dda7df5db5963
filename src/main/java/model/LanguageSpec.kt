package model

import android.os.Parcelable

/**
 * Parcelable, so a spec can travel in a Bundle or Intent.
 */
interface LanguageSpec: Parcelable {
    val languageCode: String
}
