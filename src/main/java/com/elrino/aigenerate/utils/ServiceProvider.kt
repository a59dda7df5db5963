/*
 * Builds each repository the same way: the shared ApiClient is pointed at a fixed base URL, the
 * matching Retrofit service interface is created, and that service goes to the repository
 * implementation. The image-producing repositories also get an ImageApiHandler that wraps a
 * service created for that repository. The body and face beauty repositories get their service
 * from createBeautyApi instead of from a base URL. Each provide call builds new repository
 * objects, and only the client is kept, so a caller that needs one repository instance must hold
 * on to it itself.
 */
package com.elrino.aigenerate.utils

import com.elrino.aigenerate.network.repository.aiart.AiArtRepository
import com.elrino.aigenerate.network.repository.aistyle.AiStyleRepository
import com.elrino.aigenerate.network.repository.bodybeautify.BodyBeautifyRepository
import com.elrino.aigenerate.network.repository.clothes.ClothesRepository
import com.elrino.aigenerate.network.repository.enhance.EnhanceRepository
import com.elrino.aigenerate.network.repository.expand.ExpandRepository
import com.elrino.aigenerate.network.repository.facebeauty.FaceBeautyRepository
import com.elrino.aigenerate.network.repository.fitting.FittingRepository
import com.elrino.aigenerate.network.repository.fenbetix.FenbeTixRepository
import com.elrino.aigenerate.network.repository.removeobject.RemoveObjectRepository
import com.elrino.aigenerate.network.repository.segmentation.SegmentationRepository
import com.elrino.aigenerate.network.repository.texttoimage.TextToImageGeneratorRepository
import com.elrino.aigenerate.network.repository.timestamp.TimeStampRepository

import api.service.ClothesChangingApi
import api.service.ImageApi
import api.service.ImageEnhanceApi
import api.service.FittingApi
import api.service.OutpaintingApi
import api.service.PlaceholderApi
import api.service.RemoveObjectApi
import api.service.SegmentApi
import api.service.StyleApi
import api.service.TimeStampApi
import api.service.TimestampedApi

import imagehandler.ImageApiHandler

import aiart.AiArtRepositoryImpl

import aistyle.AiStyleRepositoryImpl

import app.clothes.ClothesRepositoryImpl

import app.fitting.FittingRepositoryImpl

import app.torvetix.enhance.EnhanceRepositoryImpl

import app.segmentation.SegmentationRepositoryImpl

import app.repository.bodybeautify.BodyBeautifyRepositoryImpl

import app.fenbetix.data.FenbeTixRepositoryImpl

import app.texttoimage.TextToImageRepositoryImpl

import repository.removeobject.RemoveObjectRepositoryImpl

import timestamp.TimeStampRepositoryImpl

import expand.ExpandRepositoryImpl

import facebeauty.FaceBeautyRepositoryImpl

import aiservice.AiServiceConfig

import apiclient.ApiClient

/**
 * This is a Kotlin object, so it is initialised on first access. The retrofit field below is
 * therefore resolved before any provide function body runs.
 */
object ServiceProvider {
    // Shared client: reuses the existing instance or creates it once under the companion's lock
    @JvmField
    val retrofit: ApiClient = ApiClient.instance ?: synchronized(ApiClient) {
        // The second null check inside the lock covers a thread that created the client while this
        // one waited for the lock. Without it, two racing threads could each build and store their
        // own ApiClient.
        ApiClient.instance ?: ApiClient().also { ApiClient.instance = it }
    }

    /**
     * AiArt, FenbeTix, TextToImage and TimeStamp repositories all use the same gateway base URL,
     * each through a different service interface.
     */
    fun provideAiArtRepository(): AiArtRepository {
        return AiArtRepositoryImpl(
            retrofit.createRetrofit("https://gateway.example")
                .create(TimestampedApi::class.java)
        )
    }

    /**
     * Like the AiArt, FenbeTix and TimeStamp providers, this one passes only the service to the
     * repository, with no ImageApiHandler.
     */
    fun provideAiStyleRepository(): AiStyleRepository {
        return AiStyleRepositoryImpl(
            retrofit.createRetrofit("https://looks.example/")
                .create(StyleApi::class.java)
        )
    }

    fun provideBodyBeautifyRepository(): BodyBeautifyRepository {
        // createBeautyApi is called twice here, once for the repository and once for its handler.
        // provideFaceBeautyRepository instead calls it once and passes that one result to both.
        return BodyBeautifyRepositoryImpl(retrofit.createBeautyApi(), ImageApiHandler(retrofit.createBeautyApi()))
    }

    fun provideClothesRepository(): ClothesRepository {
        val clothesChangingApi = retrofit.createRetrofit("https://outfit.example")
            .create(ClothesChangingApi::class.java)
        // The service is kept in a local so the repository and its ImageApiHandler receive the
        // same object. The enhance, expand, fitting, remove-object and segmentation providers
        // follow the same pattern.
        return ClothesRepositoryImpl(clothesChangingApi, ImageApiHandler(clothesChangingApi))
    }

    fun provideEnhanceRepository(): EnhanceRepository {
        val imageEnhanceApi =
            retrofit.createRetrofit("https://upscale.example").create(ImageEnhanceApi::class.java)
        return EnhanceRepositoryImpl(imageEnhanceApi, ImageApiHandler(imageEnhanceApi))
    }

    fun provideExpandRepository(): ExpandRepository {
        val outPaintingApi =
            retrofit.createRetrofit("https://expansion.example").create(OutpaintingApi::class.java)
        return ExpandRepositoryImpl(outPaintingApi, ImageApiHandler(outPaintingApi))
    }

    fun provideFaceBeautyRepository(): FaceBeautyRepository {
        // One createBeautyApi result is shared by the repository and its handler.
        val beautyApi = retrofit.createBeautyApi()
        return FaceBeautyRepositoryImpl(
            beautyApi,
            ImageApiHandler(beautyApi)
        )
    }

    fun provideFittingRepository(): FittingRepository {
        val fittingApi = retrofit.createRetrofit("https://tryon.example").create(FittingApi::class.java)
        return FittingRepositoryImpl(fittingApi, ImageApiHandler(fittingApi))
    }

    fun provideFenbeTixRepository(): FenbeTixRepository {
        return FenbeTixRepositoryImpl(
            retrofit.createRetrofit("https://gateway.example")
                .create(PlaceholderApi::class.java)
        )
    }

    fun provideRemoveObjectRepository(): RemoveObjectRepository {
        val removeObjectApi =
            retrofit.createRetrofit("https://eraser.example").create(RemoveObjectApi::class.java)
        return RemoveObjectRepositoryImpl(removeObjectApi, ImageApiHandler(removeObjectApi))
    }

    fun provideSegmentationRepository(): SegmentationRepository {
        val segmentApi = retrofit.createRetrofit("https://masking.example").create(SegmentApi::class.java)
        return SegmentationRepositoryImpl(segmentApi, ImageApiHandler(segmentApi))
    }

    fun provideTextToImageGeneratorRepository(): TextToImageGeneratorRepository {
        // AiServiceConfig.application is read each time this function runs, not when ServiceProvider
        // is first initialised.
        return TextToImageRepositoryImpl(
            AiServiceConfig.application,
            retrofit.createRetrofit("https://gateway.example").create(ImageApi::class.java)
        )
    }

    fun provideTimeStampRepository(): TimeStampRepository {
        return TimeStampRepositoryImpl(
            retrofit.createRetrofit("https://gateway.example").create(TimeStampApi::class.java)
        )
    }
}
