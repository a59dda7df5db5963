package app.data.repository

import com.elrino.facemagic.model.beauty.BeautyStyleCategoryDto

class BeautyStyleStore(private val dataRepo: DataRepository) {
    /**
     * Keyed by id; starts as an empty map.
     */
    private var stylesById: Map<String, BeautyStyleCategoryDto> = mapOf()
}
