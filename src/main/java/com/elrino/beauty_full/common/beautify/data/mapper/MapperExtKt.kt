/*
 * Converts style DTOs into BeautyModel values and reads typed values back out of BeautyParam.
 * toBeautifyModel infers a Boolean, Int or String from the DTO's param text. toBeautyParam wraps
 * that value in the matching BeautyParam subtype. getValue unwraps it only when the requested type
 * matches that subtype.
 */
package com.elrino.beauty_full.common.beautify.data.mapper

import com.elrino.beauty_full.common.beautify.core.data.model.beautifyPlusDto.BeautyStyleItemDto
import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyModel
import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyParam

/**
 * The reified type is compared exactly with the subtype's value type, so getValue<Long>() on an
 * IntParam throws instead of widening.
 */
inline fun <reified T> BeautyParam.getValue(): T {
    return when (this) {
        is BeautyParam.BooleanParam -> {
            if (T::class == Boolean::class) {
                value as T
            } else {
                throw IllegalArgumentException("Cannot cast BooleanParam to ${T::class.simpleName}")
            }
        }

        is BeautyParam.IntParam -> {
            if (T::class == Int::class) {
                value as T
            } else {
                throw IllegalArgumentException("Cannot cast IntParam to ${T::class.simpleName}")
            }
        }

        is BeautyParam.StringParam -> {
            if (T::class == String::class) {
                value as T
            } else {
                throw IllegalArgumentException("Cannot cast StringParam to ${T::class.simpleName}")
            }
        }
    }
}

internal fun BeautyStyleItemDto.toBeautifyModel(isPremium: Boolean = false): BeautyModel {
    val param = when {
        // The Boolean test comes first. "TRUE" becomes true, because toBoolean also ignores case.
        param.equals("true", ignoreCase = true) || param.equals("false", ignoreCase = true) -> param.toBoolean()
        // "42" becomes Int 42, while "4.2" or a number outside Int range fails toIntOrNull and
        // stays a String.
        param.toIntOrNull() != null -> param.toInt()
        else -> param
    }

    // isEnable takes the isPremium flag, which is false unless the caller passes it.
    return BeautyModel(
        name = name,
        thumbnail = thumbnail,
        param = param.toBeautyParam(),
        isEnable = isPremium
    )
}

/**
 * Any other type, including null, falls back to an empty StringParam.
 */
fun Any?.toBeautyParam(): BeautyParam {
    return when (this) {
        is Int -> BeautyParam.IntParam(this)
        is Boolean -> BeautyParam.BooleanParam(this)
        is String -> BeautyParam.StringParam(this)
        else -> BeautyParam.StringParam("")
    }
}
