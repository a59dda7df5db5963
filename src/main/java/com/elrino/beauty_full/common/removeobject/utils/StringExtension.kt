/*
 * Turns underscore-separated names into title-cased text: formatDressName swaps underscores for
 * spaces, then capitalizeFirstLetter capitalizes each word's lowercase first letter using the
 * default locale.
 */
package com.elrino.beauty_full.common.removeobject.utils

import java.util.Locale

fun capitalizeFirstLetter(input: String): String {
    val words = input.split(" ")
    val result = StringBuilder(input.length)

    for (word in words) {
        val capitalizeFirstChar = if (word.isNotEmpty()) {
            word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        } else {
            word
        }
        result.append(capitalizeFirstChar).append(" ")
    }
    // trim drops the space appended after the last word, so "red_silk_gown" comes out as "Red Silk
    // Gown".
    return result.toString().trim()
}

fun formatDressName(dressName: String): String {
    val strings = dressName.split('_').joinToString(" ")
    return capitalizeFirstLetter(strings)
}
