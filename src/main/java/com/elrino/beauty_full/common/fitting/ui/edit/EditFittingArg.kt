/*
 * A Parcelable holder for one image path, so it fits in a Bundle.
 */
package com.elrino.beauty_full.common.fitting.ui.edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditFittingArg(
    val pathImageOrigin: String
) : Parcelable
