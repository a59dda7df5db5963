package com.elrino.beauty_full.common.fitting.repository

import com.elrino.beauty_full.common.fitting.data.model.StyleCategory
import kotlinx.coroutines.flow.Flow as OoOOOo_2

interface StyleRepository {
    fun insertDataFromJson(jsonString: String)
    
    fun getStyleCategories(): OoOOOo_2<List<StyleCategory>>
}
