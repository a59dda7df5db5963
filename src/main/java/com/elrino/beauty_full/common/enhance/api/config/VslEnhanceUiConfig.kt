package com.elrino.beauty_full.common.enhance.api.config

/**
 * Interface contain configuration for Enhance UI/dialog behavior.
 */
interface VslEnhanceUiConfig {

    /** Maximum number of Dialog display time when enhance service error **/
    val numberShowDialogServiceEnhanceError: Int
}
