package app.resume

import apikey.ApiKeyHolder
import bitmapload.TimeStampResumeObserver

class ConfigResumeStateCoroutine(
    private val owner: TimeStampResumeObserver,
) {
    suspend fun configAppResumeState() {
        // A failed response keeps the old offset; server 1500 with local 1000 stores 500.
        val response = owner.aiServiceRepository.getTimeStampFromServer()
        // Keeps the difference between server time and local time
        if (response.isSuccess) ApiKeyHolder.timeOffset = response.getOrThrow() - System.currentTimeMillis()
    }
}
