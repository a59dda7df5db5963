/*
 * Opens a write stream to the given file, which the caller must close.
 */
package com.elrino.beauty_full.common.removeobject.utils

import java.io.File
import java.io.FileOutputStream

suspend fun openFileOutputStream(image: File): FileOutputStream {
    return FileOutputStream(image)
}
