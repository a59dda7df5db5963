/*
 * Declares the language codes the app supports and converts a LanguageModel into the
 * LanguageModel2 type. Most codes are bare language tags, and a few carry a region suffix.
 */
@file:JvmName("LanguageModelKt")

package com.elrino.facemagic.model.language

import model2.LanguageModel2

const val LANGUAGE_CODE_CHINESE = "zh"

const val LANGUAGE_CODE_RUSSIAN = "ru"

const val LANGUAGE_CODE_BANGLADESH = "bn"

const val LANGUAGE_CODE_FRENCH = "fr"

const val LANGUAGE_CODE_SPANISH = "es"

const val LANGUAGE_CODE_HINDI = "hi"

/**
 * Region-specific entries use a hyphen, such as "en-US", and not the underscore form.
 */
const val LANGUAGE_CODE_ENGLISH_US = "en-US"

const val LANGUAGE_CODE_INDONESIA = "in"

const val LANGUAGE_CODE_PORTUGUESE_BR = "pt-BR"

const val LANGUAGE_CODE_ENGLISH_GB = "en-GB"

const val LANGUAGE_CODE_DEUTSCH = "de"

const val LANGUAGE_CODE_ENGLISH_CA = "en-CA"

const val LANGUAGE_CODE_KOREAN = "ko"

const val LANGUAGE_CODE_PORTUGUESE_PT = "pt-PT"

const val LANGUAGE_CODE_DUTCH = "nl"

const val LANGUAGE_CODE_AFRIKAANS = "af-ZA"

const val LANGUAGE_CODE_ENGLISH_PH = "en-PH"

fun LanguageModel.toVslLanguage(): LanguageModel2 {
    // Only code is carried over, into the third argument. The title and img resource ids are
    // dropped, and the other two arguments are always the empty string and null.
    return LanguageModel2("", null, code)
}
