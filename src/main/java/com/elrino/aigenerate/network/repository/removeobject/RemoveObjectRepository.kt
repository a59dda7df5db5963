/*
 * Contract taking an image file, a mask file and an optional Size that may be null, returning a
 * File or a Throwable.
 */
package com.elrino.aigenerate.network.repository.removeobject

import android.util.Size

import java.io.File

import network.response.NetworkResult

interface RemoveObjectRepository {
    suspend fun removeObject(image: File, mask: File, size: Size?): NetworkResult<File, Throwable>
}
