package com.elrino.beauty_full.common.clothes.extension

import java.util.Locale

/**
 * Capitalizes each space-separated word that starts lowercase: "casual wear" gives "Casual Wear".
 */
fun String.capitalizeFirstLetter(): String {
    return split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }.trim()
}

/**
 * "red_silk_dress" gives "Red Silk Dress".
 */
fun String.formatDressName(): String {
    return split('_').joinToString(" ").capitalizeFirstLetter()
}
