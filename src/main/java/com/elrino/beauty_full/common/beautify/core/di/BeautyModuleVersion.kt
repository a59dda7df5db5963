/*
 * A source-only StringDef that lets lint restrict annotated strings to the two version constants.
 */
package com.elrino.beauty_full.common.beautify.core.di

import androidx.annotation.StringDef

@StringDef(
    VERSION_1_1_0,
    VERSION_1_2_0
)
@Retention(AnnotationRetention.SOURCE)
annotation class BeautyModuleVersion
