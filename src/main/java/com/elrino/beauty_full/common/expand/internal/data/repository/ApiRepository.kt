/*
 * Declares the API repository type, adding nothing beyond ExpandRepository's contract.
 */
package com.elrino.beauty_full.common.expand.internal.data.repository

import com.elrino.aigenerate.network.repository.expand.ExpandRepository

interface ApiRepository : ExpandRepository
