/*
 * Declares Retrofit calls that list style categories and styles, passing every filter as a query
 * parameter.
 */
package api.service

import network.model.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import com.elrino.beauty_full.common.fitting.data.model.StyleCategory

interface StyleApi {
    /**
     * With no leading slash, this path and the getStyles path resolve against the base URL's path,
     * not the host root.
     */
    @GET("category")
    suspend fun getCategories(
        @Query("project") project: String,
        @Query("styleType") styleType: String,
        @Query("isApp") isApp: Boolean
    ): Response<ApiResponse<StyleCategory>>

    @GET("style-external/styles")
    suspend fun getStyles(
        @Query("appName") appName: String,
        @Query("sheet") sheet: String
    ): Response<List<Any>>
}
