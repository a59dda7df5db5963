/*
 * Holds shared constants: error texts and negative error codes, download status tags, argument and
 * bundle key names, and a pixel size threshold.
 */
package com.elrino.beauty_full.common.enhance.utils

object VslConst {

    const val CANT_GET_API_KEY_ERROR = "can't get api key"
    const val CANT_GET_API_KEY_ERROR_CODE = -101
    const val NETWORK_ERROR_CODE = -100
    const val DOWNLOAD_IMAGE_START = "DOWNLOAD_IMAGE_START"
    const val DOWNLOAD_IMAGE_SUCCESS = "DOWNLOAD_IMAGE_SUCCESS"
    const val DOWNLOAD_IMAGE_FAILED = "DOWNLOAD_IMAGE_FAILED"

    const val ARG_RATIO_DISPLAY_NAME = "ARG_RATIO_DISPLAY_NAME"

    const val ARG_SCALE_VALUE = "ARG_SCALE_VALUE"

    /**
     * The key text differs from the constant's name, so anything reading the key by its literal
     * must use ARG_PHOTO_GENERATED.
     */
    const val ARG_PATH_PHOTO_GENERATED = "ARG_PHOTO_GENERATED"

    const val ARG_PHOTO_PATH_ORIGIN = "ARG_PHOTO_PATH_ORIGIN"

    const val ARG_PHOTO_PROMPT = "ARG_PHOTO_PROMPT"

    const val SAVE_SUCCESS_RATIO_WIDTH = "SAVE_SUCCESS_RATIO_WIDTH"
    const val SAVE_SUCCESS_RATIO_HEIGHT = "SAVE_SUCCESS_RATIO_HEIGHT"
    const val KEY_BUNDLE_PATH_IMAGE_ORIGIN = "KEY_BUNDLE_PATH_IMAGE_ORIGIN"

    const val NETWORK_LOST_CONNECTION = "LOST_CONNECTION"

    const val HIGH_QUALITY_PX = 1024 // quality threshold, in pixels
    const val ENHANCE_RESULT_RATIO = "enhance_result_ratio"
}
