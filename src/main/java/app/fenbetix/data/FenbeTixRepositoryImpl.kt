package app.fenbetix.data

import com.elrino.aigenerate.network.repository.fenbetix.FenbeTixRepository
import api.service.PlaceholderApi

/**
 * With no body, every FenbeTixRepository member must already have a default implementation.
 */
class FenbeTixRepositoryImpl(val fenbeTixService: PlaceholderApi) : FenbeTixRepository
