/*
 * Holds a language entry: its locale code with title and image resource ids.
 */
package com.elrino.facemagic.model.language

data class LanguageModel(

    @LanguageCodeRes
    val code: String,
    val title: Int,
    val img: Int,
)
