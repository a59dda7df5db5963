package model

import android.os.Parcelable

/**
 * Parcelable, so a spec can travel in a Bundle or Intent.
 */
interface LanguageSpec: Parcelable {
    val languageCode: String

    /** The same code (the name the template-2 language screens read). */
    val code: String get() = languageCode
}
