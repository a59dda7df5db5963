/*
 * Declares loading style data from a JSON string, and observing the stored StyleCategory list as a
 * Flow that can emit repeatedly.
 */
package com.elrino.beauty_full.common.fitting.repository

import com.elrino.beauty_full.common.fitting.data.model.StyleCategory
import kotlinx.coroutines.flow.Flow

interface StyleRepository {
    fun insertDataFromJson(jsonString: String)
    
    fun getStyleCategories(): Flow<List<StyleCategory>>
}
