package app.fenbetix.data

import com.elrino.aigenerate.network.repository.fenbetix.FenbeTixRepository
import service.InPaintingService

/**
 * With no body, every FenbeTixRepository member must already have a default implementation.
 */
class FenbeTixRepositoryImpl(val fenbeTixService: InPaintingService) : FenbeTixRepository
