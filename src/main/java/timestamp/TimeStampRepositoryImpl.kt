/*
 * Fetches the server timestamp on the IO dispatcher and wraps every outcome in a Result instead of
 * throwing.
 */
package timestamp

import api.service.TimeStampApi
import com.elrino.aigenerate.network.repository.timestamp.TimeStampRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimeStampRepositoryImpl(
    private val timeStampService: TimeStampApi
) : TimeStampRepository {
    override suspend fun getTimeStampFromServer(): Result<Long> = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = timeStampService.getTimestamp()
            if (response.isSuccessful) {
                // A successful response can still lack a body, data or timestamp. If any of these
                // is missing, the expression yields null.
                val timestamp = response.body()?.data?.timestamp
                if (timestamp != null) {
                    Result.success(timestamp)
                } else {
                    Result.failure(NullPointerException("time_stamp_null"))
                }
            } else {
                // A non-successful response fails with the HTTP status message as the throwable's
                // text.
                Result.failure(Throwable(response.message()))
            }
        } catch (e: Exception) {
            // Exceptions thrown by the call are returned as a failed Result rather than propagated
            // to the caller.
            Result.failure(e)
        }
    }
}
