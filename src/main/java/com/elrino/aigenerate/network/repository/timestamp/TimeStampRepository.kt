/*
 * Contract for fetching a server timestamp as a Long, wrapped in Kotlin's Result.
 */
package com.elrino.aigenerate.network.repository.timestamp

interface TimeStampRepository {
    suspend fun getTimeStampFromServer(): Result<Long>
}
