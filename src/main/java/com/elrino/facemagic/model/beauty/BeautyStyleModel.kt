package com.elrino.facemagic.model.beauty

import com.elrino.beauty_full.common.beautify.data.mapper.toBeautyParam

/**
 * imageResultPath keeps its null default. Only the DTO's string param is converted, through
 * toBeautyParam.
 */
fun BeautyStyleItemDto.toBeautyModel(
    isEnable: Boolean,
): BeautyModel {
    return BeautyModel(
        name = name,
        thumbnail = thumbnail,
        param = this.param.toBeautyParam(),
        isEnable = isEnable
    )
}
