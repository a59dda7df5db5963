/*
 * Limits annotated Strings to the seven tool tag constants, checked by lint only.
 */
package com.elrino.beauty_full.common.beautify.core.domain.model

import androidx.annotation.StringDef

@StringDef(
    SMILE,
    EYES,
    LIPS_COLOR,
    V_LINE,
    TEETH,
    SKIN,
    DENOISE
)
@Retention(
    AnnotationRetention.SOURCE
)
annotation class ToolsBeautyComponent
