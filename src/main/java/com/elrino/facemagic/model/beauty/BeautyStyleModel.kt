package com.elrino.facemagic.model.beauty

import com.elrino.beauty_full.common.beautify.data.mapper.toBeautyParam

/**
 * imageResultPath keeps its null default. Only the DTO's string param is converted (to Boolean or
 * Int where it reads so), through toBeautyParam.
 */
fun BeautyStyleItemDto.toBeautyModel(
    isEnable: Boolean,
): BeautyModel {
    return BeautyModel(
        name = name,
        thumbnail = thumbnail,
        // "true"/"false" become Boolean and whole numbers Int, as the module's toBeautifyModel does
        param = (if (param.equals("true", true) || param.equals("false", true)) param.toBoolean() else param.toIntOrNull() ?: param).toBeautyParam(),
        isEnable = isEnable
    )
}
