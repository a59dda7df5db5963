/*
 * Holds a map of beauty style categories keyed by string id, which starts out empty.
 */
package app.data.repository

import com.elrino.facemagic.model.beauty.BeautyStyleCategoryDto

class BeautyStyleStore(val dataRepo: DataRepository) {
    var stylesById: Map<String, BeautyStyleCategoryDto> = mapOf()
}
