/*
 * Shared constants: an error code with its message, a bundle key, three download-state strings,
 * and argument keys for ratio, paths, scale, prompt and ratio name.
 */
package com.elrino.beauty_full.common.expand.utils

object VslConst {
    const val CANT_GET_API_KEY_ERROR_CODE = -101
    const val CANT_GET_API_KEY_ERROR = "can't get api key"

    const val KEY_BUNDLE_PATH_IMAGE_ORIGIN = "KEY_BUNDLE_PATH_IMAGE_ORIGIN"

    // Download
    const val DOWNLOAD_IMAGE_START = "DOWNLOAD_IMAGE_START"
    const val DOWNLOAD_IMAGE_SUCCESS = "DOWNLOAD_IMAGE_SUCCESS"
    const val DOWNLOAD_IMAGE_FAILED = "DOWNLOAD_IMAGE_FAILED"

    const val SAVE_SUCCESS_RATIO_WIDTH = "SAVE_SUCCESS_RATIO_WIDTH"
    const val SAVE_SUCCESS_RATIO_HEIGHT = "SAVE_SUCCESS_RATIO_HEIGHT"

    /**
     * The key's text differs from the constant's name, so code that reads by literal string must
     * use the value, not the name.
     */
    const val ARG_PATH_PHOTO_GENERATED = "ARG_PHOTO_GENERATED"
    const val ARG_PHOTO_PATH_ORIGIN = "ARG_PHOTO_PATH_ORIGIN"
    const val ARG_SCALE_VALUE = "ARG_SCALE_VALUE"
    const val ARG_PHOTO_PROMPT = "ARG_PHOTO_PROMPT"
    const val ARG_RATIO_DISPLAY_NAME = "ARG_RATIO_DISPLAY_NAME"
}
