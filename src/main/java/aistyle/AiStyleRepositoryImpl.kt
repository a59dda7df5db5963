/*
 * Loads the style catalogue and the style categories for the project in
 * AiServiceConfig.projectName. Both calls run on the IO dispatcher and always return a
 * NetworkResult rather than throwing.
 */
package aistyle

import aiservice.AiServiceConfig
import api.service.StyleApi
import com.elrino.aigenerate.network.repository.aistyle.AiStyleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.response.NetworkResult

/**
 * Reads the style catalogue of the style service for this project.
 */
class AiStyleRepositoryImpl(private val styleService: StyleApi) : AiStyleRepository {

    /**
     * A successful response with no body gives an empty list, not an error. A non-2xx response
     * becomes an error carrying the response message and its HTTP code, for example 404.
     */
    override suspend fun getAiStyles(): NetworkResult<List<Any>, Throwable> = withContext(Dispatchers.IO) {
        try {
            val response = styleService.getStyles(AiServiceConfig.projectName, "styles")
            if (response.isSuccessful) {
                NetworkResult.SuccessResult(response.body() ?: emptyList())
            } else {
                NetworkResult.ErrorResult(Throwable(response.message()), response.code())
            }
        } catch (e: Throwable) {
            // A thrown error, such as a failed connection, is reported with code 9999, outside the
            // HTTP status range.
            NetworkResult.ErrorResult(e, 9999)
        }
    }

    override suspend fun getStyleClothes(type: String, authKey: String): NetworkResult<List<Any>, Throwable> =
        withContext(Dispatchers.IO) {
            try {
                val response = styleService.getCategories(AiServiceConfig.projectName, type, true)
                if (response.isSuccessful) {
                    // The list holds the body's data as its only element, or is empty when the
                    // body or its data is null.
                    NetworkResult.SuccessResult(listOfNotNull<Any>(response.body()?.data))
                } else {
                    NetworkResult.ErrorResult(Throwable(response.message()), response.code())
                }
            } catch (e: Throwable) {
                NetworkResult.ErrorResult(e, 9999)
            }
        }
}
