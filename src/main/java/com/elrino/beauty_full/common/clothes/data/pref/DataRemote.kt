/*
 * Holds the preference key under which SharePref stores the style data string.
 */
package com.elrino.beauty_full.common.clothes.data.pref

object DataRemote {
    const val STYLE_GEN = "styles_gen"
}
