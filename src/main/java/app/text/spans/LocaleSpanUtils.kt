/*
 * Converts a locale list into a platform LocaleList from each element's Ooo0000o value, then sets
 * it as a style's text locales or wraps it in a LocaleSpan.
 */
package app.text.spans

import O00o0.oO0O00_2
import android.os.LocaleList
import android.text.style.LocaleSpan
import oo0o0.OO0OO00O0o_2

object LocaleSpanUtils {

    fun setTextLocales(style: oO0O00_2, localeList: OO0OO00O0o_2) {
        val localeListArray = localeList
            .map { it.Ooo0000o }
            .toTypedArray()

        // LocaleList throws IllegalArgumentException if the same locale appears twice.
        val platformLocaleList = LocaleList(*localeListArray)
        style.setTextLocales(platformLocaleList)
    }

    fun createLocaleSpan(localeList: OO0OO00O0o_2): Any {
        val localeListArray = localeList
            .map { it.Ooo0000o }
            .toTypedArray()

        val locales = LocaleList(*localeListArray)
        return LocaleSpan(locales)
    }
}
