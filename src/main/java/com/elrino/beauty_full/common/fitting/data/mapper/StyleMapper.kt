/*
 * Turns stored StyleItemEntity rows into StyleItem models by copying all six fields by name. The
 * extension sits inside StyleMapper, so callers must import it from there.
 */
package com.elrino.beauty_full.common.fitting.data.mapper

import com.elrino.beauty_full.common.fitting.data.local.database.entity.StyleItemEntity
import com.elrino.beauty_full.common.fitting.data.model.StyleItem

object StyleMapper {
    fun StyleItemEntity.toStyleItem(): StyleItem {
        return StyleItem(
            id = id,
            name = name,
            categoryId = categoryId,
            thumbnailUrl = thumbnailUrl,
            categoryName = categoryName,
            clothType = clothType,
        )
    }
}
