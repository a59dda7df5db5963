/*
 * Declares the enhance repository contract this module exposes, adding nothing beyond
 * EnhanceRepository.
 */
package com.elrino.beauty_full.common.enhance.internal.data.repository

import com.elrino.aigenerate.network.repository.enhance.EnhanceRepository

interface ApiRepository : EnhanceRepository
