/*
 * Gives BeautyParam a reified getValue extension. As written, every branch throws
 * IllegalArgumentException that names the requested type.
 */
package com.elrino.facemagic.model.beauty

import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyParam

inline fun <reified T> BeautyParam.getValue(): T {
    // The when has no else, so a new BeautyParam subtype needs its own branch before this
    // compiles.
    return when (this) {
        is BeautyParam.IntParam -> throw IllegalArgumentException("Cannot cast IntParam to ${T::class.simpleName}")
        is BeautyParam.BooleanParam -> throw IllegalArgumentException("Cannot cast BooleanParam to ${T::class.simpleName}")
        is BeautyParam.StringParam -> throw IllegalArgumentException("Cannot cast StringParam to ${T::class.simpleName}")
    }
}
