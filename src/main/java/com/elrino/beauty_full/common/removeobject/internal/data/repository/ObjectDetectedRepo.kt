package com.elrino.beauty_full.common.removeobject.internal.data.repository

import android.content.Context
import android.graphics.Bitmap
import com.elrino.beauty_full.common.removeobject.internal.ui.models.erase.ObjectDetectedGraphic
import com.elrino.beauty_full.common.removeobject.internal.ui.models.erase.ObjectDetectedSelect
import java.io.File

/**
 * Interface for a repository that handles operations related to detected objects.
 * This repository provides functionality to process detected object data,
 * create masks from them, and manage related file operations.
 */
interface ObjectDetectedRepo {
    /**
     * Returns only entries with a positive crop size. The same objects are returned, with
     * bmDetected set on them.
     */
    suspend fun onCreateObjectDetected(list: List<ObjectDetectedSelect>, bitmap: Bitmap): List<ObjectDetectedSelect>

    /**
     * Draws a width by height mask from the paths and returns the saved file.
     */
    suspend fun onCreateObjectMask(
        width: Int,
        height: Int,
        context: Context,
        list: List<ObjectDetectedGraphic>,
    ): File?
}
