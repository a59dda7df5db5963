/*
 * Declares the dependencies the clothes feature needs as read-only properties, so the view-model
 * factory can ask for them without knowing how each one is built.
 */
package com.elrino.beauty_full.common.clothes.di

import com.elrino.aigenerate.network.repository.clothes.ClothesRepository
import com.elrino.beauty_full.common.clothes.data.pref.SharePref
import com.elrino.beauty_full.common.clothes.data.repository.IDataUiRepo
import com.elrino.beauty_full.common.clothes.data.repository.IRemoteConfigRepo
import com.elrino.beauty_full.common.clothes.extension.ConvertExt
import com.elrino.beauty_full.common.clothes.util.Mapper
import com.google.gson.Gson
import app.ads6.MediaUriProvider
import app.ads6.RewardAdController
import kotlinx.coroutines.CoroutineScope

interface IVslClothesModule {

    val sharePref: SharePref
    val remoteConfig: IRemoteConfigRepo
    val downloadImageHelper: MediaUriProvider
    val aiServiceRepository: ClothesRepository

    val dataUi: IDataUiRepo
    val gson: Gson
    val convertExt: ConvertExt
    val mapper: Mapper

    /**
     * Scope for work that outlives one screen; the implementation runs it on the IO dispatcher
     * under a supervisor job.
     */
    val coroutineScope: CoroutineScope
    val rewardAdUtils: RewardAdController
}
