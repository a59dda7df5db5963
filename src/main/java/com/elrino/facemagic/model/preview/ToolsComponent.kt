/*
 * Lint-only check that restricts ToolsAppModel.tag to the five tool tag constants.
 */
package com.elrino.facemagic.model.preview

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    BEAUTIFY,
    ENHANCE,
    HAIRSTYLES,
    OUTFITS,
    BODY
)
annotation class ToolsComponent
