/*
 * Pairs a display label and Size with an optional icon resource id.
 */
package com.elrino.beauty_full.common.expand.internal.data.model

import android.util.Size

data class  ExpandRatio(
    val displayName: String,
    val size: Size,
    val iconRes: Int?
)
