/*
 * Holds remove-object constants: a paired error code and message for a failed API key fetch, a
 * bundle key, and download event names.
 */
package com.elrino.beauty_full.common.removeobject.utils

object VslRemoveObjectConst {

    const val CANT_GET_API_KEY_ERROR_CODE = -101
    const val CANT_GET_API_KEY_ERROR = "can't get api key"


    const val KEY_BUNDLE_PATH_IMAGE_ORIGIN = "key_bundle_path_image_origin"

    const val DOWNLOAD_IMAGE_START = "download_image_start"
    const val DOWNLOAD_IMAGE_SUCCESS = "download_image_success"
    const val DOWNLOAD_IMAGE_FAILED = "download_image_failed"

}
