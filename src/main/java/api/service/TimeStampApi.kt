/*
 * Declares one Retrofit call that fetches a server timestamp from the host root.
 */
package api.service

import com.elrino.aigenerate.network.model.TimeStampResponse
import retrofit2.Response
import retrofit2.http.GET

interface TimeStampApi {
    @GET("/timestamp")
    suspend fun getTimestamp(): Response<TimeStampResponse>
}
