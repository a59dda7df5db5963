/*
 * Observes lifecycle events and receives a coroutine scope and a FittingRepository. Its onResume
 * only calls the DefaultLifecycleObserver default.
 */
package com.elrino.beauty_full.common.fitting

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.elrino.aigenerate.network.repository.fitting.FittingRepository

import kotlinx.coroutines.CoroutineScope

class ApplicationObserver(
    private val applicationScope: CoroutineScope,
    private val aiServiceRepository: FittingRepository
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }
}
