package com.elrino.beauty_full.common.removeobject.api.config

/**
 * Supplied through VslTorveTixRemoveObjectFeature, which extends this interface.
 */
interface VslRemoveObjectUiConfig {

    val numberShowDialogServiceExpandError: Int
}
