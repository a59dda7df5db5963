/*
 * Holds bundle keys for passing picked or changed photo paths and flags between screens.
 */
package com.elrino.beauty_full.common.beautify.core.utils.constance

object PickPhotoConstance {
    const val KEY_BUNDLE_PATH_IMAGE_ORIGIN = "KEY_BUNDLE_PATH_IMAGE_ORIGIN"
    const val KEY_BUNDLE_FROM_PICK_PHOTO = "KEY_BUNDLE_FROM_PICK_PHOTO"
    const val KEY_BUNDLE_FROM_CHANGE_PHOTO = "KEY_BUNDLE_FROM_CHANGE_PHOTO"
    const val KEY_BUNDLE_IMAGE_SOURCE = "KEY_BUNDLE_IMAGE_SOURCE"
    const val KEY_IMAGE_WAS_GEN = "KEY_BUNDLE_PATH_IMAGE_WAS_GEN"
    /**
     * The stored key string differs from this constant's name.
     */
    const val KEY_BUNDLE_PATH_SAVED = "KEY_BUNDLE_BITMAP_ORIGIN"
}
