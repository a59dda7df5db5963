/*
 * Keeps the local style-item table in step with a JSON catalogue and exposes it as categories.
 * insertDataFromJson parses the given string, or falls back to a bundled asset, then in a
 * background coroutine deletes stored rows missing from the new data and inserts the new rows.
 * getStyleCategories maps each list the DAO flow emits into categories grouped by name.
 */
package com.elrino.beauty_full.common.fitting.repository.impl

import android.content.Context
import app.logging.Logger
import com.elrino.beauty_full.common.fitting.data.dto.StyleResponse
import com.elrino.beauty_full.common.fitting.data.local.database.dao.StyleItemDao
import com.elrino.beauty_full.common.fitting.data.local.database.entity.StyleItemEntity
import com.elrino.beauty_full.common.fitting.data.mapper.StyleMapper
import com.elrino.beauty_full.common.fitting.data.model.StyleCategory
import com.elrino.beauty_full.common.fitting.repository.StyleRepository
import com.google.gson.Gson
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StyleRepositoryImpl(
    private val styleDao: StyleItemDao,
    private val gson: Gson,
    private val scope: CoroutineScope,
    private val context: Context,
) : StyleRepository {
    override fun getStyleCategories(): Flow<List<StyleCategory>> {
        // groupBy keeps first-appearance order, so rows A/x, B/y, A/z become category A with [x,
        // z] followed by B with [y].
        return styleDao.getAllStyleItems().map { categories ->
            categories.groupBy { it.categoryName }.map { (category, items) ->
                StyleCategory(
                    categoryName = category,
                    items = items.map { with(StyleMapper) { it.toStyleItem() } }
                )
            }
        }
    }

    override fun insertDataFromJson(jsonString: String) {
        Logger.logDebug("Json string $jsonString")
        scope.launch(Dispatchers.IO) {
            // A malformed string throws and becomes null here, and Gson also returns null for
            // empty input, so both cases fall back to the asset.
            val data = runCatching {
                gson.fromJson(jsonString, StyleResponse::class.java)
            }.getOrNull() ?: readDataFromLocal()
            if (data == null) {
                Logger.logWarn("Fail to parse json")
                return@launch
            }
            // Stopping on an empty list means an empty catalogue never wipes the stored items.
            if (data.styleList.isEmpty()) {
                Logger.logWarn("Empty data")
                return@launch
            }
            // Load the stored entities while the new ones are being built
            val entityInDB = async {
                styleDao.getEntities()
            }
            // Each item is tagged with its style's category, a missing clothType becomes
            // "full_body", and items lacking a name, thumbnail or category name are dropped.
            val entities = data.styleList
                .flatMap { style ->
                    style.items.map { item ->
                        StyleItemEntity(
                            name = item.name.orEmpty(),
                            thumbnailUrl = item.thumbnailUrl.orEmpty(),
                            categoryName = style.category.orEmpty(),
                            categoryId = style.categoryId.orEmpty(),
                            clothType = item.clothType ?: "full_body",
                        )
                    }
                }
                .filter { item ->
                    item.name.isNotEmpty() && item.thumbnailUrl.isNotEmpty() && item.categoryName.isNotEmpty()
                }

            Logger.logDebug("Read entities from json: $entities")
            // A stored row survives only if some new entity has the same name and thumbnailUrl;
            // category and cloth type are not compared, and each stored row scans the whole new
            // list.
            val itemShouldDelete = entityInDB.await().filter { current ->
                val equalItem = entities.find { new ->
                    current.name == new.name && current.thumbnailUrl == new.thumbnailUrl
                }
                equalItem == null
            }
            val shouldDeleteIds = itemShouldDelete.map { it.id }
            if (shouldDeleteIds.isNotEmpty()) {
                styleDao.deleteStyleItemWithId(shouldDeleteIds)
            }
            // Entities matching surviving rows are inserted here too, alongside genuinely new
            // ones.
            styleDao.insertStyleItems(entities)
        }
    }

    /**
     * Any read or parse failure is logged and yields null, which makes insertDataFromJson stop
     * with a warning.
     */
    private suspend fun readDataFromLocal() = withContext(Dispatchers.IO) {
        try {
            val inputStream = context.assets.open("collection/style_collection.json")
            val response: StyleResponse = InputStreamReader(inputStream).use { inputStreamReader ->
                gson.fromJson(inputStreamReader, StyleResponse::class.java)
            }
            Logger.logDebug("Local data ${response.styleList}")
            response
        } catch (error: Exception) {
            // Rethrowing cancellation lets a cancelled scope end the coroutine instead of logging
            // it as an error and returning null.
            if (error is CancellationException) throw error
            Logger.logError(error)
            null
        }
    }
}
