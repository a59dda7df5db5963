package aiart

import api.service.TimestampedApi
import com.elrino.aigenerate.network.repository.aiart.AiArtRepository
import network.model.EmptyModel
import network.response.NetworkResult
import java.io.File

/**
 * The art service offers only its timestamp, no generation request, so every call ends as an
 * error.
 */
class AiArtRepositoryImpl(private val aiArtService: TimestampedApi) : AiArtRepository {
    override suspend fun genArtAi(artAiParams: EmptyModel): NetworkResult<File, Throwable> {
        return NetworkResult.ErrorResult(UnsupportedOperationException("art generation is not offered"), 9999)
    }
}
