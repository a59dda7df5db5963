/*
 * Carries the language code that startEntryPoint stores in the fitting preferences before it opens
 * the edit screen.
 */
package com.elrino.beauty_full.common.fitting

data class EntryPointArg(val languageCode: String)
