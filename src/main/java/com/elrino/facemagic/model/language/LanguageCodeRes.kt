/*
 * Defines a source-only lint check that limits a String to the language code constants declared in
 * LanguageModelKt.
 */
package com.elrino.facemagic.model.language

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    LANGUAGE_CODE_CHINESE,
    LANGUAGE_CODE_RUSSIAN,
    LANGUAGE_CODE_BANGLADESH,
    LANGUAGE_CODE_FRENCH,
    LANGUAGE_CODE_SPANISH,
    LANGUAGE_CODE_HINDI,
    LANGUAGE_CODE_ENGLISH_US,
    LANGUAGE_CODE_INDONESIA,
    LANGUAGE_CODE_PORTUGUESE_BR,
    LANGUAGE_CODE_ENGLISH_GB,
    LANGUAGE_CODE_DEUTSCH,
    LANGUAGE_CODE_ENGLISH_CA,
    LANGUAGE_CODE_KOREAN,
    LANGUAGE_CODE_PORTUGUESE_PT,
    LANGUAGE_CODE_DUTCH,
    LANGUAGE_CODE_AFRIKAANS,
    LANGUAGE_CODE_ENGLISH_PH,
)
/**
 * Code that passes any other string where this annotation applies gets a lint warning. The check
 * does not happen at runtime.
 */
annotation class LanguageCodeRes
