package com.elrino.beauty_full.common.removeobject.internal.data.repository

import com.elrino.aigenerate.network.repository.removeobject.RemoveObjectRepository
import com.elrino.aigenerate.network.repository.segmentation.SegmentationRepository

/**
 * Interface for interacting with various AI-powered services.
 * This repository acts as an aggregator for specialized AI tasks,
 * centralizing access to different AI capabilities within the application.
 */
interface ApiRepository :
    RemoveObjectRepository,
    SegmentationRepository
