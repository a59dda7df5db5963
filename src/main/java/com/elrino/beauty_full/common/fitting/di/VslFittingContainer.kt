/*
 * Declares, as read-only properties, the shared objects the fitting feature needs, from the
 * Android context and coroutine scope to the local DAO, network repository and preferences. No
 * instance is built here; an implementation supplies every property. VslViewModelProvider reads
 * properties of the same names from VslFittingModule.container each time it builds a view model,
 * so that container must be set up before any fitting screen is created.
 */
package com.elrino.beauty_full.common.fitting.di

import android.content.Context
import com.elrino.aigenerate.network.repository.fitting.FittingRepository
import com.elrino.beauty_full.common.fitting.data.local.database.dao.StyleItemDao
import com.elrino.beauty_full.common.fitting.data.local.preference.FittingPref
import com.elrino.beauty_full.common.fitting.remoteconfig.RemoteConfig
import com.elrino.beauty_full.common.fitting.repository.FileRepository
import com.elrino.beauty_full.common.fitting.repository.StyleRepository
import com.elrino.beauty_full.common.fitting.utils.VslAdsRewardUtils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

interface VslFittingContainer {
    val applicationContext: Context
    val coroutineScope: CoroutineScope
    val gson: Gson
    val remoteConfig: RemoteConfig
    val styleItemDao: StyleItemDao
    val vslAdsRewardUtils: VslAdsRewardUtils

    // Network
    val fittingRepository: FittingRepository

    val fittingPref: FittingPref
    val styleRepository: StyleRepository
    val fileRepository: FileRepository
}
