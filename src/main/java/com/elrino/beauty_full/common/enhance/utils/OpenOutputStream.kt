/*
 * Opens a writing stream to the given file, replacing its contents.
 */
package com.elrino.beauty_full.common.enhance.utils

import java.io.File
import java.io.FileOutputStream

internal suspend fun openOutputStream(image: File): FileOutputStream {
    return FileOutputStream(image)
}
