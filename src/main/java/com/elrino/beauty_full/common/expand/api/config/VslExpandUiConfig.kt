package com.elrino.beauty_full.common.expand.api.config

/**
 * Host-provided UI values. DIContainer takes these from the same object as the ads config.
 */
interface VslExpandUiConfig {
    /**
     * number show dialog service error for expand.
     */
    val numberShowDialogServiceError: Int
}
