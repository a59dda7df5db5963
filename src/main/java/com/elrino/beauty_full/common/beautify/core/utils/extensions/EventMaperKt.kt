/*
 * Converts beauty option labels and beauty models into event parameter strings. Option labels are
 * lowercased before matching, while model styles come from the raw param name and the model's own
 * param value.
 */
package com.elrino.beauty_full.common.beautify.core.utils.extensions

import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyModel
import com.elrino.beauty_full.common.beautify.core.domain.model.BeautyParam

fun String.toBeautyOptionParam(): String {
    val param = this.lowercase()
    // Known options map to themselves, so only "v line" changes: "V Line" becomes "v_line".
    return when (param) {
        "teeth" -> "teeth"
        "lips" -> "lips"
        "smile" -> "smile"
        "eyes" -> "eyes"
        "skin" -> "skin"
        "v line" -> "v_line"
        else -> {
            param.lowercase()
        }
    }
}

fun BeautyModel.beautyParamToStyle(param: String?): String {
    return when (param) {
        "skin" -> "glow_skin"
        "teeth" -> "pretty_whiten"
        "v line" -> when (val beautyParam = this.param) {
            is BeautyParam.IntParam -> beautyParam.value
            is BeautyParam.BooleanParam ->
                throw IllegalArgumentException("Cannot cast BooleanParam to ${Int::class.simpleName}")
            is BeautyParam.StringParam ->
                throw IllegalArgumentException("Cannot cast StringParam to ${Int::class.simpleName}")
        }.let {
            // For example, value 2 gives "heart"; any unlisted number returns the model name
            // without lowercasing.
            when (it) {
                1 -> "oval"
                2 -> "heart"
                3 -> "diamond"
                4 -> "vline"
                else -> name
            }
        }

        else -> name.lowercase()
    }
}
